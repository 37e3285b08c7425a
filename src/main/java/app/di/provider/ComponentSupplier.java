package app.di.provider;

import android.app.Application;

import app.module.ModuleHolder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * kind 0 (BaseApplication's component manager) builds the application's AppComponent once, over
 * the application context. Without a kind (the session component) every get() returns a new
 * retained lifecycle.
 */
public final class ComponentSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier, javax.inject.Provider<Object> {
    public final int kind;
    public final Application application;

    public ComponentSupplier() {
        this(1, null);
    }

    public ComponentSupplier(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object get() {
        if (kind == 0) {
            return new AppComponent(new ModuleHolder(application));
        }
        return new RetainedLifecycleImpl();
    }
}
