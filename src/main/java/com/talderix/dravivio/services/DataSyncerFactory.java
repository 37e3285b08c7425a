/*
 * Builds GameCheckService objects. get() constructs one from the Context, then fills four fields
 * through DataSyncerInjector's static setters. It reads the providers in the order sync manager,
 * data manager, encryption service, API client, so if one throws, the fields before it are already
 * set on an instance that is then discarded. Each call returns a new object.
 */
package com.talderix.dravivio.services;

import android.content.Context;
import javax.inject.Provider;

public final class DataSyncerFactory implements Provider {
  private final Provider contextProvider;

  private final Provider dataSyncServiceProvider;

  private final Provider dataManagerProvider;

  private final Provider encryptionServiceProvider;

  private final Provider apiServiceProvider;

  /**
   * Private; create() is the entry point, and its argument order must match this constructor. All
   * five parameters share the raw Provider type, so a swap would only surface as a
   * ClassCastException in get().
   */
  private DataSyncerFactory(Provider contextProvider,
      Provider dataSyncServiceProvider, Provider dataManagerProvider,
      Provider encryptionServiceProvider,
      Provider apiServiceProvider) {

    this.contextProvider = contextProvider;

    this.dataSyncServiceProvider = dataSyncServiceProvider;

    this.dataManagerProvider = dataManagerProvider;

    this.encryptionServiceProvider = encryptionServiceProvider;

    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GameCheckService get() {
    GameCheckService instance = newInstance((Context) contextProvider.get());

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

  public static DataSyncerFactory create(Provider contextProvider,
      Provider dataSyncServiceProvider, Provider dataManagerProvider,
      Provider encryptionServiceProvider,
      Provider apiServiceProvider) {
    return new DataSyncerFactory(contextProvider, dataSyncServiceProvider, dataManagerProvider, encryptionServiceProvider, apiServiceProvider);
  }

  public static GameCheckService newInstance(Context context) {
    return new GameCheckService(context);
  }
}
