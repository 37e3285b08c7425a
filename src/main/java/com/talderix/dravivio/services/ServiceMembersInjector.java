/*
 * Fills an existing KeyDateRepository's apiService and dataManager fields: injectMembers pulls one
 * value from each provider and hands it to the matching static setter, which writes the field
 * directly. ApiDataServiceFactory calls the same static setters right after it constructs a
 * repository.
 */
package com.talderix.dravivio.services;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ServiceMembersInjector implements MembersInjector<KeyDateRepository> {
  private final Provider<RetrofitApiClient> apiServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private ServiceMembersInjector(Provider<RetrofitApiClient> apiServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(KeyDateRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static MembersInjector<KeyDateRepository> create(
      Provider<RetrofitApiClient> apiServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new ServiceMembersInjector(apiServiceProvider, dataManagerProvider);
  }

  /**
   * Writes the field with no check, so whatever value is passed, null included, is stored as is.
   */
  public static void injectApiService(KeyDateRepository instance, RetrofitApiClient apiService) {
    instance.apiService = apiService;
  }

  public static void injectDataManager(KeyDateRepository instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
