package com.talderix.dravivio.services;

import android.content.Context;

/**
 * Every get() builds a new GameCheckService and fills four fields from the providers.
 */
public final class DataSyncerFactory implements Y7.c_2 {
  private final Y7.c_2 contextProvider;

  private final Y7.c_2 dataSyncServiceProvider;

  private final Y7.c_2 dataManagerProvider;

  private final Y7.c_2 encryptionServiceProvider;

  private final Y7.c_2 apiServiceProvider;

  private DataSyncerFactory(Y7.c_2 contextProvider,
      Y7.c_2 dataSyncServiceProvider, Y7.c_2 dataManagerProvider,
      Y7.c_2 encryptionServiceProvider,
      Y7.c_2 apiServiceProvider) {

    this.contextProvider = contextProvider;

    this.dataSyncServiceProvider = dataSyncServiceProvider;

    this.dataManagerProvider = dataManagerProvider;

    this.encryptionServiceProvider = encryptionServiceProvider;

    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GameCheckService get() {
    // Injection runs after construction, so the constructor sees none of these fields.
    GameCheckService instance = newInstance((Context) contextProvider.get());

    // Providers are asked again on every call; a value of the wrong type throws
    // ClassCastException.
    SyncManager dataSyncService = (SyncManager) dataSyncServiceProvider.get();

    DataSyncerInjector.injectDataSyncService(instance, dataSyncService);

    DataManager dataManager = (DataManager) dataManagerProvider.get();

    DataSyncerInjector.injectDataManager(instance, dataManager);

    CryptoService encryptionService = (CryptoService) encryptionServiceProvider.get();

    DataSyncerInjector.injectEncryptionService(instance, encryptionService);

    RetrofitApiClient apiService = (RetrofitApiClient) apiServiceProvider.get();

    DataSyncerInjector.injectApiService(instance, apiService);

    return instance;
  }

  public static DataSyncerFactory create(Y7.c_2 contextProvider,
      Y7.c_2 dataSyncServiceProvider, Y7.c_2 dataManagerProvider,
      Y7.c_2 encryptionServiceProvider,
      Y7.c_2 apiServiceProvider) {
    return new DataSyncerFactory(contextProvider, dataSyncServiceProvider, dataManagerProvider, encryptionServiceProvider, apiServiceProvider);
  }

  /**
   * Builds from the context alone and leaves the injected fields unset.
   */
  public static GameCheckService newInstance(Context context) {
    return new GameCheckService(context);
  }
}
