/*
 * Fills the four dependency fields of an existing GameCheckService, implementing Dagger's
 * MembersInjector. injectMembers asks each provider for one value per call and writes them in a
 * fixed order: sync manager, data manager, encryption service, API client. DataSyncerFactory uses
 * the same static setters after construction, so both paths set identical fields.
 */
package com.talderix.dravivio.services;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DataSyncerInjector implements MembersInjector {
  private final Provider dataSyncServiceProvider;

  private final Provider dataManagerProvider;

  private final Provider encryptionServiceProvider;

  private final Provider apiServiceProvider;

  /**
   * All four parameters are raw Providers, so create() must pass them in this order; a swap
   * compiles but fails with ClassCastException in injectMembers.
   */
  private DataSyncerInjector(Provider dataSyncServiceProvider,
      Provider dataManagerProvider, Provider encryptionServiceProvider,
      Provider apiServiceProvider) {


    this.dataSyncServiceProvider = dataSyncServiceProvider;

    this.dataManagerProvider = dataManagerProvider;

    this.encryptionServiceProvider = encryptionServiceProvider;

    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts the untyped argument for the typed overload; any other type throws before a field
    // changes.
    injectMembers((GameCheckService) instance);
  }

  public void injectMembers(GameCheckService instance) {
    injectDataSyncService(instance, (SyncManager) dataSyncServiceProvider.get());
    injectDataManager(instance, (DataManager) dataManagerProvider.get());
    injectEncryptionService(instance, (CryptoService) encryptionServiceProvider.get());
    injectApiService(instance, (RetrofitApiClient) apiServiceProvider.get());
  }

  public static MembersInjector create(
      Provider dataSyncServiceProvider,
      Provider dataManagerProvider,
      Provider encryptionServiceProvider,
      Provider apiServiceProvider) {
    return new DataSyncerInjector(dataSyncServiceProvider, dataManagerProvider, encryptionServiceProvider, apiServiceProvider);
  }

  /**
   * Plain field assignment with no null check; calling it again overwrites the earlier value.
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
