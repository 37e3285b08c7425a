/*
 * Implements Dagger's MembersInjector for ColorConfigService, filling its single data manager
 * field from the provider; DataLoaderFactory also uses the static setter.
 */
package com.talderix.dravivio.services;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DataLoaderInjector implements MembersInjector {
  private final Provider dataManagerProvider;

  private DataLoaderInjector(Provider dataManagerProvider) {

    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-ColorConfigService argument fails this cast with ClassCastException before any field
    // is written.
    injectMembers((ColorConfigService) instance);
  }

  public void injectMembers(ColorConfigService instance) {
    injectDataManager(instance, (DataManager) dataManagerProvider.get());
  }

  public static MembersInjector create(
      Provider dataManagerProvider) {
    return new DataLoaderInjector(dataManagerProvider);
  }

  public static void injectDataManager(ColorConfigService instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
