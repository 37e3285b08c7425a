/*
 * Attaches Hilt services to a PageFragment subclass that must be a HomeFragment2. On either attach
 * callback it wraps the host context once in a ContextWrapper tied to this fragment. It then reads
 * the application component through generatedComponent and assigns each service field from its
 * provider. Context and inflater requests made through the fragment are served from that wrapper,
 * which keeps lookups inside the fragment's component. Nothing here clears the wrapper or the
 * injected flag once they are set.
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

import app.analytics.BrazeService;
import app.analytics.TealiumHelper;
import app.di.provider.ApplicationComponent;
import app.di.provider.AppComponent;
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

public abstract class ServicedListFragment extends PageFragment {

    /**
     * Host context wrapper, built on first need and then reused.
     */
    public ContextWrapper componentManager13;
    /**
     * Set from FragmentGetContextFix; decides what getContext returns once the fragment is
     * detached.
     */
    public boolean fallbackContextEnabled = false;
    public boolean injected14 = false;

    @Override
    public final Context getContext() {
        // Detached and no fallback: behave like a plain fragment and return null.
        if (super.getContext() == null && !fallbackContextEnabled) {
            return null;
        }
        ensureComponentManager();
        // Attached, or detached with fallback on: returns the one wrapper made by
        // ensureComponentManager.
        return componentManager13;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both attach overloads call this; injected14 keeps the work to a single pass.
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager13 == null) {
            componentManager13 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only when the wrapper is created, so it stays fixed for the instance
            // afterwards.
            fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the component, done only once per instance.
    @Override
    public final void injectMembers() {
        if (!injected14) {
            injected14 = true;
            ApplicationComponent listComponent = (ApplicationComponent) generatedComponent();
            // The cast requires a HomeFragment2 instance; any other subclass fails here.
            PageFragment fragment = (HomeFragment2) this;
            AppComponent app = listComponent.app;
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
            // realmManager is taken from a createRepository call rather than from a provider.
            fragment.realmManager = app.createRepository();
            fragment.tealiumHelper = (TealiumHelper) app.tealiumHelperProvider.get();
            fragment.brazeHelper = (BrazeService) app.brazeServiceProvider.get();
            fragment.colorConfigService = (ColorConfigService) app.services.get();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Compares the activity found behind an existing wrapper with the new one; a mismatch
        // fails with the given message.
        Preconditions.checkState(componentManager13 == null || FragmentComponentManager.findActivity(componentManager13) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }

}
