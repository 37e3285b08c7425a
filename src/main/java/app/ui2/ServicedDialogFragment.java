/*
 * Supplies Hilt wiring for a PageFragment subclass that is cast to HomeFragment at injection time.
 * On attach it builds, once, a ContextWrapper around the host context tied to this fragment. It
 * then copies services from the application component into the fragment's fields, among them sync,
 * data, network, license, crypto, analytics and repository objects. The overridden getContext and
 * layout inflater return contexts built on that wrapper, so later lookups stay within the
 * fragment's component. The wrapper field and the injected flag are each set once and kept for the
 * life of the instance.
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

public abstract class ServicedDialogFragment extends PageFragment {

    /**
     * Stays null before attach; reused afterwards because ensureComponentManager only fills it
     * when null.
     */
    public ContextWrapper componentManager12;
    public boolean fallbackContextEnabled = false;
    /**
     * Guards injectMembers so it populates the fields at most once per instance.
     */
    public boolean injected13 = false;

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless FragmentGetContextFix reported the fix disabled.
        if (super.getContext() == null && !fallbackContextEnabled) {
            return null;
        }
        ensureComponentManager();
        return componentManager12;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach has set the host context that the wrapper is built on.
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager12 == null) {
            componentManager12 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Sampled only here, so the fallback choice is fixed when the wrapper is first made.
            fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the component, done only once per instance.
    @Override
    public final void injectMembers() {
        if (!injected13) {
            // The flag flips before any provider is called, so a second onAttach skips this block.
            injected13 = true;
            ApplicationComponent dialogComponent = (ApplicationComponent) generatedComponent();
            // Throws ClassCastException unless the instance is really a HomeFragment.
            PageFragment fragment = (HomeFragment) this;
            AppComponent app = dialogComponent.app;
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
            // Unlike its neighbours, realmManager comes from a createRepository call on the app
            // component rather than a provider's get.
            fragment.realmManager = app.createRepository();
            fragment.tealiumHelper = (TealiumHelper) app.tealiumHelperProvider.get();
            fragment.brazeHelper = (BrazeService) app.brazeServiceProvider.get();
            fragment.colorConfigService = (ColorConfigService) app.services.get();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach to a different activity when a wrapper from a previous attach is
        // still held.
        Preconditions.checkState(componentManager12 == null || FragmentComponentManager.findActivity(componentManager12) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }
}
