package com.talderix.dravivio.services;

/**
 * Sets four fields on a LicenseService that already exists, in the same order as
 * RealmDataSyncerFactory.
 */
public final class RealmDataSyncerInjector implements O7.a {
  private final Y7.c_2 dataManagerProvider;

  private final Y7.c_2 apiServiceProvider;

  private final Y7.c_2 encryptionServiceProvider;

  private final Y7.c_2 realmManagerProvider;

  private RealmDataSyncerInjector(Y7.c_2 dataManagerProvider,
      Y7.c_2 apiServiceProvider,
      Y7.c_2 encryptionServiceProvider,
      Y7.c_2 realmManagerProvider) {


    this.dataManagerProvider = dataManagerProvider;

    this.apiServiceProvider = apiServiceProvider;

    this.encryptionServiceProvider = encryptionServiceProvider;

    this.realmManagerProvider = realmManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Anything that is not a LicenseService throws ClassCastException here.
    injectMembers((LicenseService) instance);
  }

  /**
   * Asks each provider again and overwrites any values already in the fields.
   */
  public void injectMembers(LicenseService instance) {
    injectDataManager(instance, (DataManager) dataManagerProvider.get());
    injectApiService(instance, (RetrofitApiClient) apiServiceProvider.get());
    injectEncryptionService(instance, (CryptoService) encryptionServiceProvider.get());
    injectRealmManager(instance, (RealmManager) realmManagerProvider.get());
  }

  public static O7.a create(
      Y7.c_2 dataManagerProvider,
      Y7.c_2 apiServiceProvider,
      Y7.c_2 encryptionServiceProvider,
      Y7.c_2 realmManagerProvider) {
    return new RealmDataSyncerInjector(dataManagerProvider, apiServiceProvider, encryptionServiceProvider, realmManagerProvider);
  }

  /**
   * Writes the field directly, so these fields must stay reachable from this package.
   */
  public static void injectDataManager(LicenseService instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectApiService(LicenseService instance, RetrofitApiClient apiService) {
    instance.apiService = apiService;
  }

  public static void injectEncryptionService(LicenseService instance,
      CryptoService encryptionService) {
    instance.encryptionService = encryptionService;
  }

  public static void injectRealmManager(LicenseService instance, RealmManager realmManager) {
    instance.realmManager = realmManager;
  }
}
