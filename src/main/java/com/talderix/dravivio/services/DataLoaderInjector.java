package com.talderix.dravivio.services;

public final class DataLoaderInjector implements O7.a {
  private final Y7.c_2 dataManagerProvider;

  private DataLoaderInjector(Y7.c_2 dataManagerProvider) {

    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Anything that is not a ColorConfigService throws ClassCastException here.
    injectMembers((ColorConfigService) instance);
  }

  public void injectMembers(ColorConfigService instance) {
    injectDataManager(instance, (DataManager) dataManagerProvider.get());
  }

  public static O7.a create(
      Y7.c_2 dataManagerProvider) {
    return new DataLoaderInjector(dataManagerProvider);
  }

  /**
   * Writes the field directly, so it must stay visible to this package.
   */
  public static void injectDataManager(ColorConfigService instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
