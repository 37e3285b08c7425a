/*
 * Builds RetrofitApiClient objects for injection. get() constructs one from the supplied Context,
 * then sets its data manager, utilities and encryption service through ApiServiceInjector's static
 * setters, so the field writes live in one place shared with the members injector. Each get() call
 * makes a new client and asks every provider once.
 */
package com.talderix.dravivio.services;

import android.content.Context;

import com.talderix.dravivio.utilities.AppUtilities;
import javax.inject.Provider;

public final class ApiServiceFactory implements Provider {
  private final Provider contextProvider;

  private final Provider dataManagerProvider;

  private final Provider utilitiesProvider;

  private final Provider encryptionServiceProvider;

  /**
   * Private, so instances come only from create(); the four providers are held as given and not
   * called until get().
   */
  private ApiServiceFactory(Provider contextProvider,
      Provider dataManagerProvider, Provider utilitiesProvider,
      Provider encryptionServiceProvider) {

    this.contextProvider = contextProvider;

    this.dataManagerProvider = dataManagerProvider;

    this.utilitiesProvider = utilitiesProvider;

    this.encryptionServiceProvider = encryptionServiceProvider;
  }

  @Override
  public RetrofitApiClient get() {
    // Raw Provider types make these casts necessary; a provider that yields a different type fails
    // here with ClassCastException.
    RetrofitApiClient instance = newInstance((Context) contextProvider.get());

    DataManager dataManager = (DataManager) dataManagerProvider.get();

    ApiServiceInjector.injectDataManager(instance, dataManager);

    AppUtilities utilities = (AppUtilities) utilitiesProvider.get();

    ApiServiceInjector.injectUtilities(instance, utilities);

    CryptoService encryptionService = (CryptoService) encryptionServiceProvider.get();

    ApiServiceInjector.injectEncryptionService(instance, encryptionService);

    return instance;
  }

  public static ApiServiceFactory create(Provider contextProvider,
      Provider dataManagerProvider, Provider utilitiesProvider,
      Provider encryptionServiceProvider) {
    return new ApiServiceFactory(contextProvider, dataManagerProvider, utilitiesProvider, encryptionServiceProvider);
  }

  public static RetrofitApiClient newInstance(Context context) {
    return new RetrofitApiClient(context);
  }
}
