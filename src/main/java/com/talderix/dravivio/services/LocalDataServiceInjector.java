/*
 * Implements Dagger's MembersInjector for BiometricPromptHelper, setting its one data manager
 * field from the provider; LocalDataServiceFactory reuses the static setter after construction.
 */
package com.talderix.dravivio.services;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocalDataServiceInjector implements MembersInjector {
  private final Provider dataManagerProvider;

  private LocalDataServiceInjector(Provider dataManagerProvider) {

    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Only BiometricPromptHelper instances pass this cast; anything else throws
    // ClassCastException.
    injectMembers((BiometricPromptHelper) instance);
  }

  public void injectMembers(BiometricPromptHelper instance) {
    injectDataManager(instance, (DataManager) dataManagerProvider.get());
  }

  public static MembersInjector create(
      Provider dataManagerProvider) {
    return new LocalDataServiceInjector(dataManagerProvider);
  }

  /**
   * No null check: a null argument simply leaves the field null.
   */
  public static void injectDataManager(BiometricPromptHelper instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
