/*
 * Base for GameCheckFragment that supplies a component-aware context and injects the page's
 * services once. Either onAttach overload first lets the superclass attach, then
 * ensureComponentManager builds and caches a ContextWrapper from FragmentComponentManager, then
 * injectMembers pulls each service from the ApplicationComponent providers into the page's fields.
 * The injected flag makes every later attach skip injection. getContext and onGetLayoutInflater
 * both hand out contexts made by FragmentComponentManager, so code and inflated views reach the
 * component through the fragment's context.
 */
package app.harvest3;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.provider.ApplicationComponent;
import app.analytics.BrazeService;
import app.analytics.TealiumHelper;
import com.talderix.dravivio.services.BiometricPromptHelper;
import com.talderix.dravivio.services.ColorConfigService;
import com.talderix.dravivio.services.CryptoService;
import com.talderix.dravivio.services.DataManager;
import com.talderix.dravivio.services.GameCheckService;
import com.talderix.dravivio.services.KeyDateRepository;
import com.talderix.dravivio.services.LicenseService;
import com.talderix.dravivio.services.SyncManager;
import com.talderix.dravivio.services.WmaSyncService;
import com.talderix.dravivio.utilities.AppUtilities;
import com.talderix.dravivio.utilities.HarvestReportDialogs;
import app.ui2.PageFragment;

// Component-aware base that injects the dependencies of GameCheckFragment.
public abstract class InjectableFragmentA extends PageFragment {

    /**
     * Built on first need and reused from then on; it wraps whatever context the superclass
     * returned at that moment.
     */
    public ContextWrapper componentContext;

    /**
     * Set from FragmentGetContextFix when the wrapper is built; while true, getContext keeps
     * returning the cached wrapper even after the superclass reports no context.
     */
    public boolean contextAvailable = false;

    /**
     * Guards injectMembers so each provider is asked at most once per fragment instance, although
     * both onAttach overloads call it.
     */
    public boolean injected = false;

    // The services injectMembers hands to the page, under the names the page's code reads
    // (dataManager, licenseService and colorConfigService are PageFragment's own).
    public SyncManager syncManager;
    public GameCheckService gameCheckService;
    public KeyDateRepository keyDateRepository;
    public CryptoService cryptoService;
    public BiometricPromptHelper biometricPromptHelper;
    public AppUtilities appUtilities;
    public SharedPreferences localStorage;
    public BrazeService brazeService;
    public TealiumHelper tealiumHelper;
    public WmaSyncService wmaSyncService;
    public HarvestReportDialogs harvestReportDialogs;

    @Override
    public final Context getContext() {
        // Returns null only when the superclass has no context and the flag is false; otherwise it
        // builds the wrapper if needed and returns it, never the raw context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both steps are idempotent, since the wrapper is built only while null and injection runs
        // only while injected is false, so a repeated attach changes nothing.
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a context wrapper around it, so layouts inflated by this
        // fragment see that wrapper as their context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            // These casts throw ClassCastException unless this object is a GameCheckFragment and
            // the generated component is an ApplicationComponent.
            GameCheckFragment fragment = (GameCheckFragment) this;
            ApplicationComponent component = (ApplicationComponent) injector;
            // One SyncManager instance is stored in both syncManager and dataSyncService.
            fragment.syncManager = fragment.dataSyncService = (SyncManager) component.syncManagerProvider.get();
            fragment.dataManager = (DataManager) component.dataManagerProvider.get();
            fragment.colorConfigService = (ColorConfigService) component.colorConfigServiceProvider.get();
            fragment.licenseService = (LicenseService) component.licenseServiceProvider.get();
            fragment.gameCheckService = (GameCheckService) component.gameCheckServiceProvider.get();
            fragment.keyDateRepository = (KeyDateRepository) component.keyDateRepositoryProvider.get();
            // fetched but not kept
            component.retrofitApiClientProvider.get();
            // Likewise, one CryptoService instance goes into both cryptoService and
            // encryptionService.
            fragment.cryptoService = fragment.encryptionService = (CryptoService) component.cryptoServiceProvider.get();
            fragment.biometricPromptHelper = (BiometricPromptHelper) component.biometricPromptHelperProvider.get();
            fragment.appUtilities = (AppUtilities) component.appUtilitiesProvider.get();
            fragment.localStorage = component.localStorage();
            fragment.brazeService = (BrazeService) component.brazeServiceProvider.get();
            fragment.tealiumHelper = (TealiumHelper) component.tealiumHelperProvider.get();
            fragment.wmaSyncService = (WmaSyncService) component.wmaSyncServiceProvider.get();
            fragment.harvestReportDialogs = (HarvestReportDialogs) component.harvestReportDialogsProvider.get();
        }
    }

    public final void ensureComponentManager() {
        // Runs only while no wrapper exists, so the first call fixes both the wrapper and
        // contextAvailable for the fragment's lifetime.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Passes when no wrapper exists yet, or when FragmentComponentManager.findActivity of the wrapper is this same
        // activity; the message names the failing case.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }
}
