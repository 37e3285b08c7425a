/*
 * Handles context wrapping and service injection for a page fragment that must be a
 * WmaCheckInFragment. The first attach, through either overload, builds a component-manager
 * context wrapper and then runs injectMembers. injectMembers fills the fragment's service fields
 * from the application component, including the game-check, harvest-report and analytics helpers.
 * getContext returns that cached wrapper instead of the host context, and onGetLayoutInflater
 * wraps the inflater so inflated views use the component as well. The injected flag keeps a
 * repeated attach from assigning the fields again.
 */
package app.events.search;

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
import app.ui2.PageFragment;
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

public abstract class DraviVioSheetFragment extends PageFragment {
    /**
     * Built once by ensureComponentManager and reused by getContext; a later attach does not
     * replace it.
     */
    public ContextWrapper componentManager;
    /**
     * Keeps FragmentGetContextFix's answer; true lets getContext return the wrapper after the host
     * context is gone.
     */
    public boolean contextReady = false;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // No host context and contextReady false means null is returned and no wrapper is built.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectMembers();
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is created for the inflater on each call; the componentManager field is
        // left as it is.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            // Casting to WmaCheckInFragment throws ClassCastException for any other subclass, and
            // gives access to fields declared there, such as harvestSubmissionUtilities.
            WmaCheckInFragment frag = (WmaCheckInFragment) this;
            ApplicationComponent application = (ApplicationComponent) component;
            frag.dataSyncService = (SyncManager) application.syncManagerProvider.get();
            frag.dataManager = (DataManager) application.dataManagerProvider.get();
            frag.appService = (RetrofitApiClient) application.retrofitApiClientProvider.get();
            frag.licenseService = (LicenseService) application.licenseServiceProvider.get();
            frag.encryptionService = (CryptoService) application.cryptoServiceProvider.get();
            frag.biometricService = (BiometricPromptHelper) application.biometricPromptHelperProvider.get();
            GameCheckService gameCheckService = (GameCheckService) application.gameCheckServiceProvider.get();
            frag.gameCheckService = gameCheckService;
            frag.wmaSyncService = (WmaSyncService) application.wmaSyncServiceProvider.get();
            frag.utilities = (AppUtilities) application.appUtilitiesProvider.get();
            frag.realmManager = application.realmRepository();
            frag.tealiumHelper = (TealiumHelper) application.tealiumHelperProvider.get();
            frag.brazeHelper = (BrazeService) application.brazeServiceProvider.get();
            frag.colorConfigService = (ColorConfigService) application.colorConfigServiceProvider.get();
            // The harvest-report helper comes from harvestRecordServiceProvider; of the five
            // fragment bases, only this one sets it.
            frag.harvestSubmissionUtilities = (HarvestReportDialogs) application.harvestRecordServiceProvider.get();
        }
    }

    public final void ensureComponentManager() {
        // Built only once; contextReady keeps FragmentGetContextFix's result for the context seen at that moment,
        // which getContext checks later.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A first attach with no manager yet always passes; a repeat must bring the activity
        // FragmentComponentManager.findActivity reports, otherwise this check fails with the message.
        boolean valid = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectMembers();
    }

}
