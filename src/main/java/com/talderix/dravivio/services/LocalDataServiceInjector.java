package com.talderix.dravivio.services;

public final class LocalDataServiceInjector implements O7.a {
  private final Y7.c_2 dataManagerProvider;

  private LocalDataServiceInjector(Y7.c_2 dataManagerProvider) {

    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Anything that is not a BiometricPromptHelper throws ClassCastException here.
    injectMembers((BiometricPromptHelper) instance);
  }

  public void injectMembers(BiometricPromptHelper instance) {
    injectDataManager(instance, (DataManager) dataManagerProvider.get());
  }

  public static O7.a create(
      Y7.c_2 dataManagerProvider) {
    return new LocalDataServiceInjector(dataManagerProvider);
  }

  /**
   * Writes the field directly, so it must stay visible to this package.
   */
  public static void injectDataManager(BiometricPromptHelper instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
