/*
 * Wires a PageFragment subclass, expected to be an UpdatesFragment, into Hilt. Attach first lets
 * the superclass record the host. Then ensureComponentManager wraps that host context in a
 * fragment-bound ContextWrapper, and injectMembers fills the service fields from the application
 * component. getContext and onGetLayoutInflater return the wrapper or a clone built on it, so
 * anything inflated or looked up through the fragment uses its component. The wrapper and the
 * injected flag are filled on the first attach and kept for the instance's life.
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

public abstract class ServicedFragment extends PageFragment
{
    /**
     * Created lazily from super.getContext() and reused on every later call.
     */
    public ContextWrapper componentManager21;
    /**
     * When true, getContext still returns the wrapper after super.getContext() has gone null.
     */
    public boolean fallbackContextEnabled = false;
    public boolean injected21 = false;

    @Override
    public final Context getContext()
    {
        // Example: after detach with the flag false this returns null; with it true the earlier
        // wrapper is returned.
        if (super.getContext() == null && !fallbackContextEnabled)
        {
            return null;
        }
        ensureComponentManager();
        return componentManager21;
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        // The superclass must attach first, since the wrapper is built from super.getContext().
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context tied to this fragment, so views it creates reach
        // the fragment-level component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater,this));
    }

    public final void ensureComponentManager()   {
        if (componentManager21 == null)    {
            componentManager21 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once, alongside the wrapper, from the same host context.
            fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the component, done only once per instance.
    @Override
    public final void injectMembers() {
        if (!injected21) {
            // Set before the providers run, so the Activity and Context onAttach paths inject only
            // once between them.
            injected21 = true;
            ApplicationComponent screenComponent = (ApplicationComponent) generatedComponent();
            // The cast fails with ClassCastException if the instance is not an UpdatesFragment.
            PageFragment fragment = (UpdatesFragment) this;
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
            // realmManager is built by calling createRepository on the app component, not by a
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
        // A held wrapper must belong to the activity now attaching, or Preconditions.checkState
        // fails with the message given.
        Preconditions.checkState(componentManager21 == null || FragmentComponentManager.findActivity(componentManager21) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }
}
