/*
 * Fills the four dependency fields of an existing LicenseService, implementing Dagger's
 * MembersInjector. Each injectMembers call asks every provider for one value and writes data
 * manager, API client, encryption service and realm manager in that order; if a provider throws,
 * fields written before it keep their new values. RealmDataSyncerFactory calls the same static
 * setters right after construction.
 */
package com.talderix.dravivio.services;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RealmDataSyncerInjector implements MembersInjector {
  private final Provider dataManagerProvider;

  private final Provider apiServiceProvider;

  private final Provider encryptionServiceProvider;

  private final Provider realmManagerProvider;

  private RealmDataSyncerInjector(Provider dataManagerProvider,
      Provider apiServiceProvider,
      Provider encryptionServiceProvider,
      Provider realmManagerProvider) {


    this.dataManagerProvider = dataManagerProvider;

    this.apiServiceProvider = apiServiceProvider;

    this.encryptionServiceProvider = encryptionServiceProvider;

    this.realmManagerProvider = realmManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Typed bridge for the raw MembersInjector interface; a non-LicenseService argument throws
    // ClassCastException before anything is injected.
    injectMembers((LicenseService) instance);
  }

  public void injectMembers(LicenseService instance) {
    injectDataManager(instance, (DataManager) dataManagerProvider.get());
    injectApiService(instance, (RetrofitApiClient) apiServiceProvider.get());
    injectEncryptionService(instance, (CryptoService) encryptionServiceProvider.get());
    injectRealmManager(instance, (RealmManager) realmManagerProvider.get());
  }

  public static MembersInjector create(
      Provider dataManagerProvider,
      Provider apiServiceProvider,
      Provider encryptionServiceProvider,
      Provider realmManagerProvider) {
    return new RealmDataSyncerInjector(dataManagerProvider, apiServiceProvider, encryptionServiceProvider, realmManagerProvider);
  }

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

  /**
   * Each static setter is a bare field write with no null check, so passing null clears the field
   * and a second call replaces the first value.
   */
  public static void injectRealmManager(LicenseService instance, RealmManager realmManager) {
    instance.realmManager = realmManager;
  }
}
