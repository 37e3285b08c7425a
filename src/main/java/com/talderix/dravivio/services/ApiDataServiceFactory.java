/*
 * Builds ready-to-use KeyDateRepository objects: get() makes a bare repository with newInstance,
 * then sets its API client and data manager through ServiceMembersInjector's static setters. Each
 * get() call asks both providers again and returns a new repository.
 */
package com.talderix.dravivio.services;

import javax.inject.Provider;

public final class ApiDataServiceFactory implements Provider<KeyDateRepository> {
  private final Provider<RetrofitApiClient> apiServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private ApiDataServiceFactory(Provider<RetrofitApiClient> apiServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public KeyDateRepository get() {
    KeyDateRepository instance = newInstance();
    ServiceMembersInjector.injectApiService(instance, apiServiceProvider.get());
    ServiceMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static ApiDataServiceFactory create(Provider<RetrofitApiClient> apiServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ApiDataServiceFactory(apiServiceProvider, dataManagerProvider);
  }

  public static KeyDateRepository newInstance() {
    return new KeyDateRepository();
  }
}
