/*
 * Builds BiometricPromptHelper objects. get() creates one from the provided Context, then sets its
 * data manager via LocalDataServiceInjector, and returns a new instance on each call.
 */
package com.talderix.dravivio.services;

import android.content.Context;
import javax.inject.Provider;

public final class LocalDataServiceFactory implements Provider {
  private final Provider contextProvider;

  private final Provider dataManagerProvider;

  private LocalDataServiceFactory(Provider contextProvider,
      Provider dataManagerProvider) {

    this.contextProvider = contextProvider;

    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BiometricPromptHelper get() {
    // Context is fetched before the data manager, so a failing context provider stops get() before
    // the data manager provider is ever called.
    BiometricPromptHelper instance = newInstance((Context) contextProvider.get());

    DataManager dataManager = (DataManager) dataManagerProvider.get();

    LocalDataServiceInjector.injectDataManager(instance, dataManager);

    return instance;
  }

  public static LocalDataServiceFactory create(Provider contextProvider,
      Provider dataManagerProvider) {
    return new LocalDataServiceFactory(contextProvider, dataManagerProvider);
  }

  public static BiometricPromptHelper newInstance(Context context) {
    return new BiometricPromptHelper(context);
  }
}
