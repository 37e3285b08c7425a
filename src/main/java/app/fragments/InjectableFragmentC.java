/*
 * Gives a page fragment base class a Hilt fragment context and fills its service fields once from
 * the application component. Either onAttach overload creates the context wrapper through
 * initComponentManager and then calls injectMembers. The componentManager null check and the
 * injected flag guard both steps, so overlapping or repeated attach calls add no work. getContext
 * hands out the cached wrapper rather than the base context, and contextAvailable settles whether
 * it still does so after the base context disappears. onGetLayoutInflater gives inflated views a
 * separate wrapper.
 */
package app.fragments;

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
import app.di.provider.ApplicationComponent;
import app.di.provider.FragmentComponent;
import app.ui2.PageFragment;

/**
 * Base page fragment that wraps its context and injects its dependencies on attach.
 */
public abstract class InjectableFragmentC extends PageFragment {
    /**
     * Host context wrapped and bound to this fragment; null until initComponentManager first runs,
     * then kept for the life of the instance.
     */
    public ContextWrapper componentManager;
    /**
     * Taken from the Hilt getContext-fix flag when the wrapper is made; when true, getContext
     * still returns the wrapper after super.getContext() goes null.
     */
    public boolean contextAvailable = false;
    /**
     * One-shot guard for injectMembers, set before the providers are called; an exception from a
     * provider leaves it true, so injection is not attempted again.
     */
    public boolean injected = false;

    /**
     * Example: before attach this returns null because the base context is null and
     * contextAvailable is false; after attach it returns the wrapper; after detach it returns the
     * same wrapper only if contextAvailable is true.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, and either call returns early if the other
        // onAttach overload has already run it.
        initComponentManager();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every call builds a fresh wrapper around the inflater instead of reusing
        // componentManager, then clones the inflater into it so inflated views carry this
        // fragment's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Runs once; fills the fragment's fields from the application component.
     */
    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // The component Hilt built for this fragment holds the application component.
            PageFragment fragment = this;
            // Assignments go through the PageFragment reference, so the targets are base-class
            // fields that every subclass inherits already filled.
            ApplicationComponent component = ((FragmentComponent) generatedComponent()).getApplicationComponent();
            fragment.dataManager = (DataManager) component.dataManagerProvider.get();
            fragment.appService = (RetrofitApiClient) component.retrofitApiClientProvider.get();
            fragment.colorConfigService = (ColorConfigService) component.colorConfigServiceProvider.get();
            fragment.licenseService = (LicenseService) component.licenseServiceProvider.get();
            fragment.dataSyncService = (SyncManager) component.syncManagerProvider.get();
            fragment.encryptionService = (CryptoService) component.cryptoServiceProvider.get();
            WmaSyncService wmaSyncService = (WmaSyncService) component.wmaSyncServiceProvider.get();
            fragment.gameCheckService = (GameCheckService) component.gameCheckServiceProvider.get();
            KeyDateRepository keyDateRepository = (KeyDateRepository) component.keyDateRepositoryProvider.get();
            fragment.utilities = (AppUtilities) component.appUtilitiesProvider.get();
            fragment.tealiumHelper = (TealiumHelper) component.tealiumHelperProvider.get();
            fragment.brazeHelper = (BrazeService) component.brazeServiceProvider.get();
            fragment.biometricService = (BiometricPromptHelper) component.biometricPromptHelperProvider.get();
        }
    }

    /**
     * Creates the wrapper and reads the flag on the first call only; later calls, getContext's
     * included, keep both as they are.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // Throws IllegalStateException when the wrapper already points at a different activity, as
        // on reattachment of this instance; a first attach or the same activity again passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Same wrapper-then-inject order as the Context overload, and the guards make the repeat a
        // no-op.
        initComponentManager();
        injectMembers();
    }
}
