/*
 * Gives a HiltDialogFragment a component-aware context and one-time field injection. The wrapper
 * is built lazily from the base context and returned by getContext; both onAttach overloads build
 * it and then call injectMembers. Injection assigns fields declared on HiltDialogFragment itself,
 * so any subclass can use this class without a cast.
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

import com.talderix.dravivio.services.BiometricPromptHelper;
import com.talderix.dravivio.services.ColorConfigService;
import com.talderix.dravivio.services.CryptoService;
import com.talderix.dravivio.services.DataManager;
import com.talderix.dravivio.services.LicenseService;
import com.talderix.dravivio.services.RetrofitApiClient;
import com.talderix.dravivio.services.SyncManager;
import com.talderix.dravivio.services.WmaSyncService;
import com.talderix.dravivio.utilities.AppUtilities;
import app.di.provider.AppComponent;
import app.di.provider.ApplicationComponent;
import app.ui2.HiltDialogFragment;

public abstract class HiltFragmentTertiary extends HiltDialogFragment
{
    /**
     * Created when first needed and reused by getContext and the attach check.
     */
    public ContextWrapper componentManager6;
    /**
     * Captured when the wrapper is built; while false, getContext returns null for a null base
     * context.
     */
    public boolean disableGetContextFix = false;
    /**
     * Prevents a second injection when onAttach runs more than once.
     */
    public boolean injected6 = false;

    /**
     * Returns the wrapper, building it first, unless there is no base context and the fix flag is
     * false, in which case it returns null.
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
            return componentManager6;
        }
    }

    /**
     * The superclass must attach first because the wrapper is built from the base context.
     */
    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        initializeComponentContext();
        injectMembers();
    }

    /**
     * Wraps the parent inflater, not the stored wrapper, on each call so dialog views inflate with
     * a component-aware context.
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
        if (!injected6)
        {
            injected6 = true;
            Object injector = generatedComponent();
            HiltDialogFragment fragment = this;
            // Assigns the sync, data, license, crypto, WmaSyncService, utility and colour
            // services; no repository or analytics service is set here.
            AppComponent app = ((ApplicationComponent) injector).app;
            fragment.dataSyncService = (SyncManager) app.syncManagerProvider.get();
            fragment.dataManager = (DataManager) app.dataManagerProvider.get();
            RetrofitApiClient retrofitApiClient = (RetrofitApiClient) app.retrofitApiClientProvider.get();
            fragment.licenseService = (LicenseService) app.licenseServiceProvider.get();
            fragment.encryptionService = (CryptoService) app.cryptoServiceProvider.get();
            BiometricPromptHelper biometricPromptHelper = (BiometricPromptHelper) app.biometricPromptHelperProvider.get();
            fragment.wmaSyncService = (WmaSyncService) app.wmaSyncServiceProvider.get();
            fragment.utilities = (AppUtilities) app.utils.get();
            fragment.colorConfigService = (ColorConfigService) app.services.get();
        }
    }

    /**
     * Runs its body only while the wrapper is null.
     */
    public final void initializeComponentContext()
    {
        if (componentManager6 == null)
        {
            Context context = super.getContext();
            componentManager6 = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        boolean sameContext;
        // A new wrapper or a matching activity passes; attaching to another activity makes
        // checkState throw IllegalStateException.
        if (componentManager6 == null || FragmentComponentManager.findActivity(componentManager6) == activity)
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
