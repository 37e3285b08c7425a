/*
 * Builds the view-model component step by step: the chained setters store the SavedStateHandle and
 * lifecycle on this builder, then build() creates a ProviderTable. The setters must run before
 * build(), since build() reads the stored handle. The app and session components and the retained
 * flag are fixed when the builder is constructed.
 */
package pipeline;

import androidx.lifecycle.SavedStateHandle;

import app.di.provider.AppComponent;
import app.di.provider.ProviderTable;
import app.di.provider.SessionComponent;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component (ProviderTable) for one view model: Hilt's view-model factory
 * hands it the view model's SavedStateHandle and lifecycle, then calls build().
 */
public final class SolarProvider implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final SessionComponent sessionComponent;
    public final boolean retained;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public SolarProvider(AppComponent appComponent, SessionComponent sessionComponent, boolean retained) {
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
        this.retained = retained;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Returns this same builder so the calls chain. A second call replaces the handle stored
        // before it.
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Only appComponent and the stored handle reach the new component. If savedStateHandle()
        // has not been called, the handle passed is null.
        return new ProviderTable(appComponent, savedStateHandle);
    }
}
