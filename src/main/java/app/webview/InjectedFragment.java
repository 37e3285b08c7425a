/*
 * Gives the web page fragment a Hilt-style wrapped context and fills its service fields once from
 * the application component. Either onAttach overload builds the wrapper through ensureContext and
 * then runs injectMembers, so the fields are set before the fragment's own code uses them.
 * getContext and onGetLayoutInflater hand out that wrapper in place of the raw context. The
 * contextWrapper, contextReady and injected fields are the shared state that limits both steps to
 * one run per instance.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BrazeService;
import app.analytics.TealiumHelper;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.di.provider.AppComponent;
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

/**
 * Usable only as a base of WebPageFragment, because injectMembers casts this to that class; any
 * other subclass fails with ClassCastException on attach.
 */
public abstract class InjectedFragment extends PageFragment {
    /**
     * Built the first time it is needed and then kept for the fragment's lifetime, so a later
     * attach reuses it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Copied from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean contextReady = false;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the base context is absent and contextReady is false, for example
        // before the first attach.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper that already exists must belong to the activity now attaching; reattaching to
        // a different activity fails with this message instead of keeping a stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    public final void ensureContext() {
        // The null check makes this run once, so the first base context seen is the one that gets
        // wrapped.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, InjectedFragment.this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            // The flag is set before any provider runs, so if a provider throws, the fields stay
            // unset and a later call does not retry.
            injected = true;
            WebPageFragmentInjector injector = (WebPageFragmentInjector) generatedComponent();
            WebPageFragment frg = (WebPageFragment) this;
            // The generated component is cast to both WebPageFragmentInjector and
            // ApplicationComponent, so the object must implement both; its app field supplies
            // every provider below.
            AppComponent component = ((ApplicationComponent) injector).app;
            frg.dataSyncService = (SyncManager) component.syncManagerProvider.get();
            frg.dataManager = (DataManager) component.dataManagerProvider.get();
            frg.appService = (RetrofitApiClient) component.apiClientProvider.get();
            frg.licenseService = (LicenseService) component.licenseServiceProvider.get();
            frg.encryptionService = (CryptoService) component.cryptoServiceProvider.get();
            frg.biometricService = (BiometricPromptHelper) component.biometricPromptHelperProvider.get();
            // Resolved from the component but not stored on the fragment.
            KeyDateRepository keyDateRepository = (KeyDateRepository) component.keyDateRepositoryProvider.get();
            frg.gameCheckService = (GameCheckService) component.gameCheckServiceProvider.get();
            frg.wmaSyncService = (WmaSyncService) component.wmaSyncServiceProvider.get();
            frg.utilities = (AppUtilities) component.appUtilitiesProvider.get();
            // Obtained from a component method rather than from a provider.
            frg.realmManager = component.createRepository();
            frg.tealiumHelper = (TealiumHelper) component.tealiumHelperProvider.get();
            frg.brazeHelper = (BrazeService) component.brazeServiceProvider.get();
            frg.colorConfigService = (ColorConfigService) component.colorConfigServiceProvider.get();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper means views inflated by this fragment see the same wrapped
        // context that getContext returns.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
