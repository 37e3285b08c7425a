package com.talderix.dravivio.services;

import android.content.Context;

import com.talderix.dravivio.utilities.AppUtilities;

/**
 * Every get() builds a new RetrofitApiClient, then fills its three fields.
 */
public final class ApiServiceFactory implements Y7.c_2 {
  private final Y7.c_2 contextProvider;

  private final Y7.c_2 dataManagerProvider;

  private final Y7.c_2 utilitiesProvider;

  private final Y7.c_2 encryptionServiceProvider;

  private ApiServiceFactory(Y7.c_2 contextProvider,
      Y7.c_2 dataManagerProvider, Y7.c_2 utilitiesProvider,
      Y7.c_2 encryptionServiceProvider) {

    this.contextProvider = contextProvider;

    this.dataManagerProvider = dataManagerProvider;

    this.utilitiesProvider = utilitiesProvider;

    this.encryptionServiceProvider = encryptionServiceProvider;
  }

  @Override
  public RetrofitApiClient get() {
    // The fields are set only after the constructor returns, so the constructor must not read
    // them.
    RetrofitApiClient instance = newInstance((Context) contextProvider.get());

    // Each provider is asked again on every call; a value of the wrong type throws
    // ClassCastException here.
    DataManager dataManager = (DataManager) dataManagerProvider.get();

    ApiServiceInjector.injectDataManager(instance, dataManager);

    AppUtilities utilities = (AppUtilities) utilitiesProvider.get();

    ApiServiceInjector.injectUtilities(instance, utilities);

    CryptoService encryptionService = (CryptoService) encryptionServiceProvider.get();

    ApiServiceInjector.injectEncryptionService(instance, encryptionService);

    return instance;
  }

  public static ApiServiceFactory create(Y7.c_2 contextProvider,
      Y7.c_2 dataManagerProvider, Y7.c_2 utilitiesProvider,
      Y7.c_2 encryptionServiceProvider) {
    return new ApiServiceFactory(contextProvider, dataManagerProvider, utilitiesProvider, encryptionServiceProvider);
  }

  /**
   * Builds from the context alone and leaves the injected fields unset.
   */
  public static RetrofitApiClient newInstance(Context context) {
    return new RetrofitApiClient(context);
  }
}
