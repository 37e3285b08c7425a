/*
 * Base for MapFragment that wraps the fragment's context through FragmentComponentManager and, on
 * first attach, fills MapFragment's service fields from the application component. Each onAttach
 * overload builds the wrapper before it injects, and getContext and onGetLayoutInflater hand out
 * wrapped contexts. injectMembers casts this to MapFragment, so any other subclass fails there
 * with a ClassCastException.
 */
package app.map2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.provider.AppComponent;
import app.di.provider.ApplicationComponent;
import app.di.provider.ServiceHolderG;
import app.ui2.PageFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import com.talderix.dravivio.services.KeyDateRepository;

public abstract class InjectedFragmentBase extends PageFragment {
    /**
     * Built once by ensureContextHolder and then reused.
     */
    public ContextWrapper contextHolder;
    /**
     * Copied from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean contextAvailable = false;
    /**
     * Guards injectMembers so that the fields are assigned only once, even though both onAttach
     * overloads call it.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false. Otherwise it
        // returns the wrapper, building it here if needed.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureContextHolder();
        return this.contextHolder;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextHolder();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapped context, so views inflated through this inflater see the
        // fragment's wrapper instead of the raw host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The same generated component is cast to both MapFragmentInjector and
        // ApplicationComponent, so both casts must hold for it.
        MapFragmentInjector injector = (MapFragmentInjector) generatedComponent();
        MapFragment mapFragment = (MapFragment) this;
        ApplicationComponent applicationComponent = (ApplicationComponent) injector;
        AppComponent appComponent = applicationComponent.app;
        mapFragment.dataSyncService = appComponent.syncManagerProvider.get();
        mapFragment.dataManager = appComponent.dataManagerProvider.get();
        mapFragment.appService = appComponent.retrofitApiClientProvider.get();
        mapFragment.licenseService = appComponent.licenseServiceProvider.get();
        mapFragment.encryptionService = appComponent.cryptoServiceProvider.get();
        mapFragment.biometricService = appComponent.biometricPromptHelperProvider.get();
        KeyDateRepository keyDateRepository = appComponent.keyDateRepositoryProvider.get();
        mapFragment.gameCheckService = appComponent.gameCheckServiceProvider.get();
        mapFragment.wmaSyncService = appComponent.wmaSyncServiceProvider.get();
        mapFragment.utilities = appComponent.utils.get();
        mapFragment.realmManager = appComponent.createRepository();
        mapFragment.tealiumHelper = appComponent.tealiumHelperProvider.get();
        mapFragment.brazeHelper = appComponent.brazeServiceProvider.get();
        mapFragment.colorConfigService = appComponent.services.get();
        mapFragment.workManager = appComponent.workManagerProvider.get();
        mapFragment.cacheHelper = (ServiceHolderG) applicationComponent.lazyD.get();
    }

    public final void ensureContextHolder() {
        if (this.contextHolder == null) {
            // Uses super.getContext because the overridden getContext calls this method and would
            // recurse while the wrapper is still null.
            this.contextHolder = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On first attach the wrapper is null and the check passes. On any later attach, the
        // activity must be the one the existing wrapper already holds.
        Preconditions.checkState(this.contextHolder == null || FragmentComponentManager.findActivity(this.contextHolder) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextHolder();
        injectMembers();
    }
}
