package com.talderix.dravivio.services;

/**
 * Sets four fields on a GameCheckService that already exists, in the same order as
 * DataSyncerFactory.
 */
public final class DataSyncerInjector implements O7.a {
  private final Y7.c_2 dataSyncServiceProvider;

  private final Y7.c_2 dataManagerProvider;

  private final Y7.c_2 encryptionServiceProvider;

  private final Y7.c_2 apiServiceProvider;

  private DataSyncerInjector(Y7.c_2 dataSyncServiceProvider,
      Y7.c_2 dataManagerProvider, Y7.c_2 encryptionServiceProvider,
      Y7.c_2 apiServiceProvider) {


    this.dataSyncServiceProvider = dataSyncServiceProvider;

    this.dataManagerProvider = dataManagerProvider;

    this.encryptionServiceProvider = encryptionServiceProvider;

    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Anything that is not a GameCheckService throws ClassCastException here.
    injectMembers((GameCheckService) instance);
  }

  /**
   * Asks each provider again and overwrites any values already in the fields.
   */
  public void injectMembers(GameCheckService instance) {
    injectDataSyncService(instance, (SyncManager) dataSyncServiceProvider.get());
    injectDataManager(instance, (DataManager) dataManagerProvider.get());
    injectEncryptionService(instance, (CryptoService) encryptionServiceProvider.get());
    injectApiService(instance, (RetrofitApiClient) apiServiceProvider.get());
  }

  public static O7.a create(
      Y7.c_2 dataSyncServiceProvider,
      Y7.c_2 dataManagerProvider,
      Y7.c_2 encryptionServiceProvider,
      Y7.c_2 apiServiceProvider) {
    return new DataSyncerInjector(dataSyncServiceProvider, dataManagerProvider, encryptionServiceProvider, apiServiceProvider);
  }

  /**
   * Writes the field directly, so these fields must stay reachable from this package.
   */
  public static void injectDataSyncService(GameCheckService instance,
      SyncManager dataSyncService) {
    instance.dataSyncService = dataSyncService;
  }

  public static void injectDataManager(GameCheckService instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectEncryptionService(GameCheckService instance,
      CryptoService encryptionService) {
    instance.encryptionService = encryptionService;
  }

  public static void injectApiService(GameCheckService instance, RetrofitApiClient apiService) {
    instance.apiService = apiService;
  }
}
