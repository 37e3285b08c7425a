package com.talderix.dravivio.services;

import android.content.Context;

/**
 * Every get() builds a new ColorConfigService and sets only its dataManager.
 */
public final class DataLoaderFactory implements Y7.c_2 {
  private final Y7.c_2 contextProvider;

  private final Y7.c_2 dataManagerProvider;

  private DataLoaderFactory(Y7.c_2 contextProvider,
      Y7.c_2 dataManagerProvider) {

    this.contextProvider = contextProvider;

    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ColorConfigService get() {
    // dataManager is assigned after the constructor returns, so the constructor cannot use it.
    ColorConfigService instance = newInstance((Context) contextProvider.get());

    DataManager dataManager = (DataManager) dataManagerProvider.get();

    DataLoaderInjector.injectDataManager(instance, dataManager);

    return instance;
  }

  public static DataLoaderFactory create(Y7.c_2 contextProvider,
      Y7.c_2 dataManagerProvider) {
    return new DataLoaderFactory(contextProvider, dataManagerProvider);
  }

  /**
   * Leaves dataManager unset.
   */
  public static ColorConfigService newInstance(Context context) {
    return new ColorConfigService(context);
  }
}
