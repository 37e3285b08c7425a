/*
 * Makes a PageFragment subclass, expected to be a RegulationsFragment, injectable through Hilt.
 * The first attach builds a ContextWrapper around the host context tied to this fragment. It then
 * copies the services the fragment uses from the application component into its fields. getContext
 * and the layout inflater route through that wrapper, so everything resolved via the fragment uses
 * its component. No method here resets the wrapper or the injected flag.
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

public abstract class ServicedPreferenceFragment extends PageFragment {


    /**
     * Created on demand and then held for the instance's life.
     */
    public ContextWrapper componentManager14;
    /**
     * Drives getContext after detach: true keeps returning the wrapper, false returns null.
     */
    public boolean fallbackContextEnabled = false;
    /**
     * Becomes true on the first injectMembers call and stays true.
     */
    public boolean injected16 = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !fallbackContextEnabled) {
            return null;
        }
        // Builds the wrapper on demand if no attach callback has built it yet.
        ensureComponentManager();
        return componentManager14;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // super.onAttach must come first so super.getContext() is non-null when the wrapper is
        // made.
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the original inflater's settings but swaps in a fragment-bound context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager14 == null) {
            componentManager14 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Checked once, from the same host context that the wrapper wraps.
            fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the component, done only once per instance.
    @Override
    public final void injectMembers() {
        if (!injected16) {
            // Set before injection, so the second onAttach overload does nothing.
            injected16 = true;
            ApplicationComponent preferenceComponent = (ApplicationComponent) generatedComponent();
            // Throws ClassCastException unless the instance is a RegulationsFragment.
            PageFragment fragment = (RegulationsFragment) this;
            AppComponent app = preferenceComponent.app;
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
            // Unlike the provider-backed fields, realmManager is obtained by calling
            // createRepository.
            fragment.realmManager = app.createRepository();
            fragment.tealiumHelper = (TealiumHelper) app.tealiumHelperProvider.get();
            fragment.brazeHelper = (BrazeService) app.brazeServiceProvider.get();
            fragment.colorConfigService = (ColorConfigService) app.services.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper tied to another activity fails this check before anything else runs.
        Preconditions.checkState(componentManager14 == null || FragmentComponentManager.findActivity(componentManager14) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }



}
