/*
 * Gives a PageFragment a lazily built component context and fills HarvestReportFragment service
 * fields once. onAttach runs the superclass, builds the wrapper through
 * initializeComponentContext, then calls injectMembers; getContext and the layout inflater return
 * wrapped contexts afterwards. injectMembers casts this to HarvestReportFragment, so a subclass of
 * any other type throws ClassCastException on first attach. Beyond the shared services it sets
 * submissionUtilities from the app field and sessionStore from the component's lazyG.
 */
package app.harvest;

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
import com.talderix.dravivio.utilities.HarvestReportDialogs;
import app.di.provider.AppComponent;
import app.di.provider.ApplicationComponent;
import app.di.provider.ServiceHolderJ;
import app.ui2.PageFragment;

public abstract class HiltActivitySecondary extends PageFragment
{
    /**
     * Taken from the base context when the wrapper is first built and not re-read later.
     */
    public boolean disableGetContextFix = false;
    /**
     * Guards injectMembers so the field assignments run only on the first attach of this instance.
     */
    public boolean injected2 = false;
    /**
     * Built once, then returned by getContext and checked against the host in onAttach(Activity).
     */
    public ContextWrapper componentManager2;

    /**
     * While the base context is null and the fix flag is false, the result is null; otherwise it
     * is the lazily built wrapper.
     */
    @Override
    public final Context getContext()
    {
        if (super.getContext() == null && !disableGetContextFix)
        {
            return null;
        }
        else
        {
            initializeComponentContext();
            return componentManager2;
        }
    }

    /**
     * Order matters: the wrapper needs the host context set by super.onAttach, and injection
     * should finish before views use the fields.
     */
    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        initializeComponentContext();
        injectMembers();
    }

    /**
     * Each call clones the parent inflater with a new wrapper around that inflater, so layouts
     * inflated here resolve through the fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectMembers()
    {
        if (!injected2)
        {
            injected2 = true;
            Object injector = generatedComponent();
            // Fails with ClassCastException unless this instance is a HarvestReportFragment.
            HarvestReportFragment fragment = (HarvestReportFragment) this;
            ApplicationComponent component = (ApplicationComponent) injector;
            AppComponent app = component.app;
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
            fragment.submissionUtilities = (HarvestReportDialogs) app.harvestReportDialogsProvider.get();
            // sessionStore is read from the component's lazyG, not from the app field.
            fragment.sessionStore = (ServiceHolderJ) component.lazyG.get();
        }
    }

    public final void initializeComponentContext()
    {
        if (componentManager2 == null)
        {
            Context context = super.getContext();
            componentManager2 = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        boolean sameContext;
        // Passes on the first attach, when no wrapper exists yet, or when the wrapper's activity
        // is the one now attaching; a different activity makes checkState throw
        // IllegalStateException.
        if (componentManager2 == null || FragmentComponentManager.findActivity(componentManager2) == activity)
        {
            sameContext = true;
        }
        else
        {
            sameContext = false;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectMembers();
    }
}
