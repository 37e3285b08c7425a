/*
 * Implements Dagger's MembersInjector for an already built UpdateService, filling its API client,
 * realm manager and data manager fields. injectMembers reads each provider once per call and
 * writes in that order. The static setters are shared with RealmSyncerFactory, so both paths touch
 * the same fields.
 */
package com.talderix.dravivio.services;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RealmSyncerInjector implements MembersInjector {
  private final Provider apiServiceProvider;

  private final Provider realmManagerProvider;

  private final Provider dataManagerProvider;

  private RealmSyncerInjector(Provider apiServiceProvider,
      Provider realmManagerProvider, Provider dataManagerProvider) {


    this.apiServiceProvider = apiServiceProvider;

    this.realmManagerProvider = realmManagerProvider;

    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast routes raw calls to the typed overload; any other object throws ClassCastException.
    injectMembers((UpdateService) instance);
  }

  public void injectMembers(UpdateService instance) {
    injectApiService(instance, (RetrofitApiClient) apiServiceProvider.get());
    injectRealmManager(instance, (RealmManager) realmManagerProvider.get());
    injectDataManager(instance, (DataManager) dataManagerProvider.get());
  }

  public static MembersInjector create(
      Provider apiServiceProvider,
      Provider realmManagerProvider,
      Provider dataManagerProvider) {
    return new RealmSyncerInjector(apiServiceProvider, realmManagerProvider, dataManagerProvider);
  }

  /**
   * Bare field writes: there is no null check, and a repeated call overwrites the previous value.
   */
  public static void injectApiService(UpdateService instance, RetrofitApiClient apiService) {
    instance.apiService = apiService;
  }

  public static void injectRealmManager(UpdateService instance, RealmManager realmManager) {
    instance.realmManager = realmManager;
  }

  public static void injectDataManager(UpdateService instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
