package com.talderix.dravivio.services;

import android.content.Context;

public final class LocalDataServiceFactory implements Y7.c_2 {
  private final Y7.c_2 contextProvider;

  private final Y7.c_2 dataManagerProvider;

  private LocalDataServiceFactory(Y7.c_2 contextProvider,
      Y7.c_2 dataManagerProvider) {

    this.contextProvider = contextProvider;

    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BiometricPromptHelper get() {
    // Built first; dataManager is assigned only afterwards, so the constructor cannot use it.
    BiometricPromptHelper instance = newInstance((Context) contextProvider.get());

    DataManager dataManager = (DataManager) dataManagerProvider.get();

    LocalDataServiceInjector.injectDataManager(instance, dataManager);

    return instance;
  }

  public static LocalDataServiceFactory create(Y7.c_2 contextProvider,
      Y7.c_2 dataManagerProvider) {
    return new LocalDataServiceFactory(contextProvider, dataManagerProvider);
  }

  /**
   * Leaves dataManager unset.
   */
  public static BiometricPromptHelper newInstance(Context context) {
    return new BiometricPromptHelper(context);
  }
}
