/*
 * Gives SolarLunarPageFragment a Hilt component context and fills its service fields from the
 * application component. Either onAttach overload calls ensureComponentContext and then
 * injectMembers, in that order. The context wrapper is built once and then returned by getContext
 * and used by the layout inflater. Three fields hold the shared state: the lazily built wrapper, a
 * flag read from Hilt's getContext-fix setting, and a one-shot injection guard. Injection casts
 * this to SolarLunarPageFragment, so it fails with ClassCastException in any other subclass.
 */
package app.sunlight;

import android.app.Activity;
import android.content.Context;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui2.PageFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;


import app.di.provider.AppComponent;
import app.di.provider.ApplicationComponent;
import app.di.provider.ServiceHolderE;

import app.analytics.BrazeService;
import app.analytics.TealiumHelper;

import astronomy.OfflineCityDatabase;

import com.talderix.dravivio.services.BiometricPromptHelper;
import com.talderix.dravivio.services.ColorConfigService;
import com.talderix.dravivio.services.CryptoService;
import com.talderix.dravivio.services.DataManager;
import com.talderix.dravivio.services.GameCheckService;
import com.talderix.dravivio.services.KeyDateRepository;
import com.talderix.dravivio.services.LicenseService;
import com.talderix.dravivio.services.RetrofitApiClient;
import com.talderix.dravivio.services.SyncManager;
import com.talderix.dravivio.services.WmaSyncService;
import com.talderix.dravivio.utilities.AppUtilities;


public abstract class BaseInjectFragment extends PageFragment {

    /**
     * Created lazily by ensureComponentContext on first attach or first getContext call. Nothing
     * shown resets it, so later calls reuse the first wrapper.
     */
    public ContextWrapper componentContext2;
    /**
     * True when Hilt's getContext fix is disabled for the first base context. In that case
     * getContext keeps returning the wrapper after super.getContext() becomes null.
     */
    public boolean hasBaseContext2 = false;

    /**
     * One-shot guard, because both onAttach overloads call injectMembers and either may run more
     * than once.
     */
    public boolean injected35 = false;

    @Override
    public final Context getContext() {
        // A null base context returns null only when the fix flag is false. With the flag true,
        // the cached wrapper is returned even though the fragment has no base context.
        if (super.getContext() == null && !hasBaseContext2) {
            return null;
        }
        // Covers a getContext call that arrives before onAttach has built the wrapper.
        ensureComponentContext();
        return componentContext2;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the Hilt wrapper context, so views inflated by this fragment
        // resolve against the component context rather than the plain activity.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void injectMembers() {
        // The flag is set before any provider call, so if a provider throws partway through,
        // injection is not retried on a later attach.
        if (!injected35) {
            injected35 = true;
            ChangeListener changeListenerGet = (ChangeListener) generatedComponent();
            // The same object is treated both as the injection target and as the fragment whose
            // fields are filled.
            SolarLunarPageFragment fragment = (SolarLunarPageFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) changeListenerGet;
            AppComponent appComponent = applicationComponent.app;
            fragment.dataSyncService = (SyncManager) appComponent.syncManagerProvider.get();
            SolarLunarPageFragment target = fragment;
            AppComponent appComponent2 = applicationComponent.app;
            target.dataManager = (DataManager) appComponent2.dataManagerProvider.get();
            target.appService = (RetrofitApiClient) appComponent2.apiClientProvider.get();
            target.licenseService = (LicenseService) appComponent2.licenseServiceProvider.get();
            target.encryptionService = (CryptoService) appComponent2.cryptoServiceProvider.get();
            target.biometricService = (BiometricPromptHelper) appComponent2.biometricPromptHelperProvider.get();
            // resolved from the provider but not stored on the fragment
            KeyDateRepository keyDateRepository = (KeyDateRepository) appComponent2.keyDateRepositoryProvider.get();
            target.gameCheckService = (GameCheckService) appComponent2.gameCheckServiceProvider.get();
            target.wmaSyncService = (WmaSyncService) appComponent2.wmaSyncServiceProvider.get();
            target.utilities = (AppUtilities) appComponent2.utils.get();
            // Unlike its neighbours, this value comes from a method on the component and not from
            // a provider's get().
            target.realmManager = appComponent2.createRepository();
            target.tealiumHelper = (TealiumHelper) appComponent2.tealiumHelperProvider.get();
            target.brazeHelper = (BrazeService) appComponent2.brazeServiceProvider.get();
            target.colorConfigService = (ColorConfigService) appComponent2.services.get();
            // Page helper and geocoder are passed through setters instead of direct field writes.
            // The page helper comes from the application component itself, not from app.
            target.setPageHelper((ServiceHolderE) applicationComponent.pageHelperProvider.get());
            target.setGeocoder((Geocoder) appComponent2.geocoderProvider.get());
            target.assistedFactory = applicationComponent.viewModelAssistedFactory();
            target.offlineCities = (OfflineCityDatabase) appComponent2.tealiumConfigProvider.get();
        }
    }

    public final void ensureComponentContext() {
        if (componentContext2 == null) {
            // super.getContext() is used here because the overridden getContext calls this method,
            // and calling it here would recurse without end.
            componentContext2 = FragmentComponentManager.createContextWrapper((super.getContext()), this);
            // The flag is computed only once, from the context present when the wrapper is first
            // built.
            hasBaseContext2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Copied before ensureComponentContext runs, so the check sees the wrapper from an earlier
        // attach. On the first attach it is null and the check passes.
        ContextWrapper componentContext2 = this.componentContext2;

        // On reattach, the existing wrapper must resolve to the same activity. A different
        // activity fails the check, since the cached wrapper would still point at the old one.
        Preconditions.checkState(
                componentContext2 == null || FragmentComponentManager.findActivity(componentContext2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectMembers();
    }

}
