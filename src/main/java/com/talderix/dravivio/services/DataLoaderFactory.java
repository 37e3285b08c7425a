/*
 * Builds ColorConfigService objects. get() constructs one from the provided Context, then sets its
 * data manager through DataLoaderInjector, and returns a new instance on each call.
 */
package com.talderix.dravivio.services;

import android.content.Context;
import javax.inject.Provider;

public final class DataLoaderFactory implements Provider {
  private final Provider contextProvider;

  private final Provider dataManagerProvider;

  private DataLoaderFactory(Provider contextProvider,
      Provider dataManagerProvider) {

    this.contextProvider = contextProvider;

    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ColorConfigService get() {
    // Both providers are called on every get(); the raw Provider casts throw ClassCastException if
    // a provider yields the wrong type.
    ColorConfigService instance = newInstance((Context) contextProvider.get());

    DataManager dataManager = (DataManager) dataManagerProvider.get();

    DataLoaderInjector.injectDataManager(instance, dataManager);

    return instance;
  }

  public static DataLoaderFactory create(Provider contextProvider,
      Provider dataManagerProvider) {
    return new DataLoaderFactory(contextProvider, dataManagerProvider);
  }

  public static ColorConfigService newInstance(Context context) {
    return new ColorConfigService(context);
  }
}
