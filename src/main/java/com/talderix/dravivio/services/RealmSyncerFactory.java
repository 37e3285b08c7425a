/*
 * Builds UpdateService objects. get() constructs one from the Context, then sets its API client,
 * realm manager and data manager through RealmSyncerInjector, reading each once from its provider.
 * Every call returns a new instance.
 */
package com.talderix.dravivio.services;

import android.content.Context;
import javax.inject.Provider;

public final class RealmSyncerFactory implements Provider {
  private final Provider contextProvider;

  private final Provider apiServiceProvider;

  private final Provider realmManagerProvider;

  private final Provider dataManagerProvider;

  /**
   * Parameter order here is API client, realm manager, data manager, which differs from
   * RealmDataSyncerFactory. create() must keep this order, since the raw Provider types would not
   * catch a swap until the casts in get().
   */
  private RealmSyncerFactory(Provider contextProvider,
      Provider apiServiceProvider,
      Provider realmManagerProvider, Provider dataManagerProvider) {

    this.contextProvider = contextProvider;

    this.apiServiceProvider = apiServiceProvider;

    this.realmManagerProvider = realmManagerProvider;

    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UpdateService get() {
    UpdateService instance = newInstance((Context) contextProvider.get());

    RetrofitApiClient apiService = (RetrofitApiClient) apiServiceProvider.get();

    RealmSyncerInjector.injectApiService(instance, apiService);

    RealmManager realmManager = (RealmManager) realmManagerProvider.get();

    RealmSyncerInjector.injectRealmManager(instance, realmManager);

    DataManager dataManager = (DataManager) dataManagerProvider.get();

    RealmSyncerInjector.injectDataManager(instance, dataManager);

    return instance;
  }

  public static RealmSyncerFactory create(Provider contextProvider,
      Provider apiServiceProvider,
      Provider realmManagerProvider, Provider dataManagerProvider) {
    return new RealmSyncerFactory(contextProvider, apiServiceProvider, realmManagerProvider, dataManagerProvider);
  }

  public static UpdateService newInstance(Context context) {
    return new UpdateService(context);
  }
}
