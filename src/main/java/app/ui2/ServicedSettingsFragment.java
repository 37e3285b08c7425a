/*
 * Hooks a PageFragment subclass that must be a PdfViewerFragment into Hilt. Either onAttach
 * overload first lets the superclass attach, then wraps the host context once in a fragment-bound
 * ContextWrapper. It then fills the fragment's service fields from the application component,
 * including wmaSyncService, realmManager and the analytics helpers. The overridden getContext and
 * onGetLayoutInflater serve that wrapper. The wrapper and the injected flag are each set once and
 * kept.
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

public abstract class ServicedSettingsFragment extends PageFragment {

    /**
     * Host-context wrapper, built lazily and kept once created.
     */
    public ContextWrapper componentManager20;
    /**
     * Copied from FragmentGetContextFix when the wrapper is made; true lets getContext keep
     * returning it after detach.
     */
    public boolean fallbackContextEnabled = false;
    public boolean injected22 = false;

    @Override
    public final Context getContext() {
        // Example: once detached with the flag false, callers get null; with it true, they get the
        // same wrapper as before.
        if (super.getContext() == null && !fallbackContextEnabled) {
            return null;
        }
        ensureComponentManager();
        return componentManager20;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Runs after both the superclass attach and the wrapper build, and only once because of
        // injected22.
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Re-points the inflater at a fragment-bound context so inflated views use the fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager20 == null) {
            componentManager20 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated against super.getContext(), the real host context, not the wrapper.
            fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the component, done only once per instance.
    @Override
    public final void injectMembers() {
        if (!injected22) {
            // Flag first, then providers; the Activity overload of onAttach relies on this to skip
            // a second pass.
            injected22 = true;
            ApplicationComponent screenComponent = (ApplicationComponent) generatedComponent();
            // A non-PdfViewerFragment instance fails this cast.
            PageFragment fragment = (PdfViewerFragment) this;
            AppComponent app = screenComponent.app;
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
            // realmManager is the one field filled by calling createRepository instead of a
            // provider.
            fragment.realmManager = app.createRepository();
            fragment.tealiumHelper = (TealiumHelper) app.tealiumHelperProvider.get();
            fragment.brazeHelper = (BrazeService) app.brazeServiceProvider.get();
            fragment.colorConfigService = (ColorConfigService) app.services.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the wrapper already held belongs to a different activity.
        Preconditions.checkState(componentManager20 == null || FragmentComponentManager.findActivity(componentManager20) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }
}
