package com.talderix.dravivio.services;

import com.talderix.dravivio.utilities.AppUtilities;

/**
 * Fills the fields of a RetrofitApiClient that already exists; it never builds one.
 */
public final class ApiServiceInjector implements O7.a {
  private final Y7.c_2 dataManagerProvider;

  private final Y7.c_2 utilitiesProvider;

  private final Y7.c_2 encryptionServiceProvider;

  private ApiServiceInjector(Y7.c_2 dataManagerProvider,
      Y7.c_2 utilitiesProvider,
      Y7.c_2 encryptionServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.utilitiesProvider = utilitiesProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a RetrofitApiClient throws ClassCastException here.
    injectMembers((RetrofitApiClient) instance);
  }

  /**
   * Same order as ApiServiceFactory.get: data manager, then utilities, then encryption service.
   */
  public void injectMembers(RetrofitApiClient instance) {
    injectDataManager(instance, (DataManager) dataManagerProvider.get());
    injectUtilities(instance, (AppUtilities) utilitiesProvider.get());
    injectEncryptionService(instance, (CryptoService) encryptionServiceProvider.get());
  }

  public static O7.a create(
      Y7.c_2 dataManagerProvider,
      Y7.c_2 utilitiesProvider,
      Y7.c_2 encryptionServiceProvider) {
    return new ApiServiceInjector(dataManagerProvider, utilitiesProvider, encryptionServiceProvider);
  }

  /**
   * Writes the field directly, so that field must stay visible to this package.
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
