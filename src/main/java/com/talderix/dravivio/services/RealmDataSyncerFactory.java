/*
 * Builds LicenseService objects. get() constructs one from the Context, then sets its data
 * manager, API client, encryption service and realm manager through RealmDataSyncerInjector's
 * static setters, in that order. Each provider is called once per get(), and every call returns a
 * new instance. Because the members injector uses the same setters, both construction paths write
 * the same four fields.
 */
package com.talderix.dravivio.services;

import android.content.Context;
import javax.inject.Provider;

public final class RealmDataSyncerFactory implements Provider {
  private final Provider contextProvider;

  private final Provider dataManagerProvider;

  private final Provider apiServiceProvider;

  private final Provider encryptionServiceProvider;

  private final Provider realmManagerProvider;

  /**
   * Private, so create() is the only way in. All five arguments are raw Providers, so a misordered
   * call compiles and only fails as a ClassCastException when get() casts the values.
   */
  private RealmDataSyncerFactory(Provider contextProvider,
      Provider dataManagerProvider, Provider apiServiceProvider,
      Provider encryptionServiceProvider,
      Provider realmManagerProvider) {

    this.contextProvider = contextProvider;

    this.dataManagerProvider = dataManagerProvider;

    this.apiServiceProvider = apiServiceProvider;

    this.encryptionServiceProvider = encryptionServiceProvider;

    this.realmManagerProvider = realmManagerProvider;
  }

  @Override
  public LicenseService get() {
    LicenseService instance = newInstance((Context) contextProvider.get());

    DataManager dataManager = (DataManager) dataManagerProvider.get();

    RealmDataSyncerInjector.injectDataManager(instance, dataManager);

    RetrofitApiClient apiService = (RetrofitApiClient) apiServiceProvider.get();

    RealmDataSyncerInjector.injectApiService(instance, apiService);

    CryptoService encryptionService = (CryptoService) encryptionServiceProvider.get();

    RealmDataSyncerInjector.injectEncryptionService(instance, encryptionService);

    RealmManager realmManager = (RealmManager) realmManagerProvider.get();

    RealmDataSyncerInjector.injectRealmManager(instance, realmManager);

    return instance;
  }

  public static RealmDataSyncerFactory create(Provider contextProvider,
      Provider dataManagerProvider, Provider apiServiceProvider,
      Provider encryptionServiceProvider,
      Provider realmManagerProvider) {
    return new RealmDataSyncerFactory(contextProvider, dataManagerProvider, apiServiceProvider, encryptionServiceProvider, realmManagerProvider);
  }

  public static LicenseService newInstance(Context context) {
    return new LicenseService(context);
  }
}
