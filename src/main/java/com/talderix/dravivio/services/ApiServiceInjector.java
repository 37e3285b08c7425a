/*
 * Sets the three dependency fields of an already constructed RetrofitApiClient, implementing
 * Dagger's MembersInjector. The static inject methods are plain field writes that
 * ApiServiceFactory also calls. injectMembers pulls a fresh value from each provider and applies
 * them in the order data manager, utilities, encryption service.
 */
package com.talderix.dravivio.services;

import com.talderix.dravivio.utilities.AppUtilities;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApiServiceInjector implements MembersInjector {
  private final Provider dataManagerProvider;

  private final Provider utilitiesProvider;

  private final Provider encryptionServiceProvider;

  private ApiServiceInjector(Provider dataManagerProvider,
      Provider utilitiesProvider,
      Provider encryptionServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.utilitiesProvider = utilitiesProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Bridges the untyped MembersInjector contract to the typed overload; passing anything other
    // than a RetrofitApiClient throws ClassCastException.
    injectMembers((RetrofitApiClient) instance);
  }

  public void injectMembers(RetrofitApiClient instance) {
    injectDataManager(instance, (DataManager) dataManagerProvider.get());
    injectUtilities(instance, (AppUtilities) utilitiesProvider.get());
    injectEncryptionService(instance, (CryptoService) encryptionServiceProvider.get());
  }

  public static MembersInjector create(
      Provider dataManagerProvider,
      Provider utilitiesProvider,
      Provider encryptionServiceProvider) {
    return new ApiServiceInjector(dataManagerProvider, utilitiesProvider, encryptionServiceProvider);
  }

  /**
   * Writes straight to the field with no null check, so a null argument leaves the field null and
   * replaces any earlier value.
   */
  public static void injectDataManager(RetrofitApiClient instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectUtilities(RetrofitApiClient instance, AppUtilities utilities) {
    instance.utilities = utilities;
  }

  public static void injectEncryptionService(RetrofitApiClient instance,
      CryptoService encryptionService) {
    instance.encryptionService = encryptionService;
  }
}
