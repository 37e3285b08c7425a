package com.talderix.dravivio.services;

import android.content.Context;

/**
 * Every get() builds a new UpdateService and fills three fields from the providers.
 */
public final class RealmSyncerFactory implements Y7.c_2 {
  private final Y7.c_2 contextProvider;

  private final Y7.c_2 apiServiceProvider;

  private final Y7.c_2 realmManagerProvider;

  private final Y7.c_2 dataManagerProvider;

  private RealmSyncerFactory(Y7.c_2 contextProvider,
      Y7.c_2 apiServiceProvider,
      Y7.c_2 realmManagerProvider, Y7.c_2 dataManagerProvider) {

    this.contextProvider = contextProvider;

    this.apiServiceProvider = apiServiceProvider;

    this.realmManagerProvider = realmManagerProvider;

    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UpdateService get() {
    // The fields are set only after the constructor returns, so the constructor must not use them.
    UpdateService instance = newInstance((Context) contextProvider.get());

    // A provider value of the wrong type throws ClassCastException at this cast.
    RetrofitApiClient apiService = (RetrofitApiClient) apiServiceProvider.get();

    RealmSyncerInjector.injectApiService(instance, apiService);

    RealmManager realmManager = (RealmManager) realmManagerProvider.get();

    RealmSyncerInjector.injectRealmManager(instance, realmManager);

    DataManager dataManager = (DataManager) dataManagerProvider.get();

    RealmSyncerInjector.injectDataManager(instance, dataManager);

    return instance;
  }

  public static RealmSyncerFactory create(Y7.c_2 contextProvider,
      Y7.c_2 apiServiceProvider,
      Y7.c_2 realmManagerProvider, Y7.c_2 dataManagerProvider) {
    return new RealmSyncerFactory(contextProvider, apiServiceProvider, realmManagerProvider, dataManagerProvider);
  }

  /**
   * Builds from the context alone; no fields are injected.
   */
  public static UpdateService newInstance(Context context) {
    return new UpdateService(context);
  }
}
