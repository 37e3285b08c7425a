/*
 * Lets an IntroFragment subclass take part in Hilt injection. On attach, ensureComponentManager
 * wraps the host context once in a component-aware ContextWrapper, and inject copies the
 * DataManager from the application component into the fragment. After that, getContext and the
 * layout inflater hand out that wrapper. The FragmentComponentManager behind generatedComponent is
 * built lazily and may be reached from any thread, so it sits in a volatile field guarded by lock.
 */
package app.ui2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.di.provider.AppComponent;
import app.di.provider.ApplicationComponent;
import com.talderix.dravivio.services.DataManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.fragment.app.Fragment;
import introscreen.IntroFragment;

public abstract class ServicedActivity extends IntroFragment implements GeneratedComponentManager {


    /**
     * Volatile so the unlocked null check sees a fully built manager once another thread has
     * published it.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    /**
     * Null until the first attach or context request; never reset here, so later calls reuse the
     * same wrapper.
     */
    public ContextWrapper componentManager;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after detach.
     */
    public boolean fallbackContextEnabled = false;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Cases: attached gives the wrapper; detached with the flag false gives null; detached
        // with the flag true gives the wrapper built earlier.
        if (super.getContext() == null && !fallbackContextEnabled) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first so super.getContext() is set before the wrapper is built
        // from it.
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized(lock)    {
                if (componentHolder == null)
                    componentHolder = new FragmentComponentManager(this);
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models for this fragment are resolved through
        // Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before the lookup, so whichever onAttach overload runs second skips injection.
            injected = true;
            ApplicationComponent activityComponent = (ApplicationComponent) generatedComponent();
            ((OnboardingFragment) this).dataManager = (DataManager) activityComponent.app.dataManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper already exists for a different activity than the one now attaching.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
