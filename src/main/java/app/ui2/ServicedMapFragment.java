/*
 * Connects a PageFragment subclass, cast to ListViewFragment at injection, to Hilt. On attach the
 * host context is wrapped once in a fragment-bound ContextWrapper, and then the fragment's fields
 * are filled. Most come from providers on the application component, realmManager comes from
 * createRepository, and serviceHolder comes from lazyJ on the fragment's own component. getContext
 * and onGetLayoutInflater expose the wrapper, so inflated views and context lookups use that
 * component. The wrapper and the injected flag are set once per instance.
 */
package app.ui2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.provider.ApplicationComponent;
import app.di.provider.AppComponent;
import app.di.provider.ServiceHolderM;
import app.analytics.BrazeService;
import app.analytics.TealiumHelper;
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
import com.talderix.dravivio.utilities.HarvestReportDialogs;

public abstract class ServicedMapFragment extends PageFragment {

    /**
     * Null before the first attach; built from the host context and never replaced here.
     */
    public ContextWrapper componentManager15;
    /**
     * True only if FragmentGetContextFix says the fix is disabled; keeps the wrapper visible to
     * getContext after detach.
     */
    public boolean fallbackContextEnabled = false;
    public boolean injected17 = false;

    @Override
    public final Context getContext() {
        // With no host context and no fallback the result is null, matching a plain detached
        // fragment.
        if (super.getContext() == null && !fallbackContextEnabled) {
            return null;
        }
        ensureComponentManager();
        return componentManager15;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Repeated by the Activity overload; injected17 turns the second call into a no-op.
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context bound to this fragment rather than the bare activity
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager15 == null) {
            // Built from super.getContext() because the overridden getContext would call back into
            // this method.
            componentManager15 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the component, done only once per instance.
    @Override
    public final void injectMembers() {
        if (!injected17) {
            // Flipped up front, before any provider runs.
            injected17 = true;
            ApplicationComponent mapComponent = (ApplicationComponent) generatedComponent();
            // Requires the instance to be a ListViewFragment; otherwise it throws
            // ClassCastException.
            ListViewFragment fragment = (ListViewFragment) this;
            // Same object as mapComponent; both app and lazyJ are read from it.
            ApplicationComponent fragmentComponent = mapComponent;
            AppComponent app = fragmentComponent.app;
            fragment.dataSyncService = (SyncManager) app.syncManagerProvider.get();
            fragment.dataManager = (DataManager) app.dataManagerProvider.get();
            fragment.appService = (RetrofitApiClient) app.retrofitApiClientProvider.get();
            fragment.licenseService = (LicenseService) app.licenseServiceProvider.get();
            fragment.encryptionService = (CryptoService) app.cryptoServiceProvider.get();
            fragment.biometricService = (BiometricPromptHelper) app.biometricPromptHelperProvider.get();
            KeyDateRepository keyDateRepository = (KeyDateRepository) app.keyDateRepositoryProvider.get();
            fragment.gameCheckService = (GameCheckService) app.gameCheckServiceProvider.get();
            fragment.wmaSyncService = (WmaSyncService) app.wmaSyncServiceProvider.get();
            fragment.utilities = (AppUtilities) app.utils.get();
            fragment.realmManager = app.createRepository();
            fragment.tealiumHelper = (TealiumHelper) app.tealiumHelperProvider.get();
            fragment.brazeHelper = (BrazeService) app.brazeServiceProvider.get();
            fragment.colorConfigService = (ColorConfigService) app.services.get();
            fragment.harvestReportDialogs = (HarvestReportDialogs) app.harvestReportDialogsProvider.get();
            // serviceHolder alone comes from the fragment component itself rather than from the
            // app component beneath it.
            fragment.serviceHolder = (ServiceHolderM) fragmentComponent.lazyJ.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Guards against attaching to a second activity while the wrapper for the first is still
        // held.
        Preconditions.checkState(componentManager15 == null || FragmentComponentManager.findActivity(componentManager15) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }
}
