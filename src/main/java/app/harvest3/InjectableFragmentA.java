package app.harvest3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.provider.ApplicationComponent;
import app.di.provider.FragmentComponentImpl;
import app.ui2.PageFragment;

// Component-aware base that injects the dependencies of GameCheckFragment.
public abstract class InjectableFragmentA extends PageFragment {

    /**
     * Made once on first need and then reused; getContext returns this wrapper, not the host
     * context.
     */
    public V7.h_2 componentContext;

    public boolean contextAvailable = false;

    /**
     * Both onAttach overloads call injectMembers, so this flag keeps the dependencies from being
     * assigned more than once.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach there is no host context and the flag is unset, so this returns null
        // instead of building a wrapper around a null context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on every call and is never stored in componentContext.
        return baseInflater.cloneInContext(new V7.h_2(baseInflater, this));
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            // Set before the assignments, so a second call from the other onAttach overload does
            // nothing.
            injected = true;
            // These casts hold only if the generated component is a GameCheckFragmentInjector and
            // this object is a GameCheckFragment; if not, a ClassCastException is thrown.
            GameCheckFragmentInjector injector = (GameCheckFragmentInjector) generatedComponent();
            GameCheckFragment fragment = (GameCheckFragment) this;
            ApplicationComponent component = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.syncManager = component.syncManagerProvider.get();
            fragment.dataManager = component.dataManagerProvider.get();
            fragment.colorConfigService = component.colorConfigServiceProvider.get();
            fragment.licenseService = component.licenseServiceProvider.get();
            fragment.gameCheckService = component.gameCheckServiceProvider.get();
            fragment.keyDateRepository = component.keyDateRepositoryProvider.get();
            // fetched but not kept
            component.retrofitApiClientProvider.get();
            fragment.cryptoService = component.cryptoServiceProvider.get();
            fragment.biometricPromptHelper = component.biometricPromptHelperProvider.get();
            fragment.appUtilities = component.appUtilitiesProvider.get();
            fragment.localStorage = component.localStorage();
            fragment.brazeService = component.brazeServiceProvider.get();
            fragment.tealiumHelper = component.tealiumHelperProvider.get();
            fragment.wmaSyncService = component.wmaSyncServiceProvider.get();
            fragment.harvestReportDialogs = component.harvestReportDialogsProvider.get();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new V7.h_2(context, this);
            // Taken from the host context only once, when the wrapper is first made.
            this.contextAvailable = va.a.r(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        V7.h_2 wrapper = this.componentContext;
        // Passes when no wrapper exists yet, or when V7.f_2.b of the wrapper is this same
        // activity; the message names the failing case.
        reflect.I_2.j(wrapper == null || V7.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }
}
