/*
 * Adds Hilt context wrapping and one-time field injection to a HiltDialogFragment subclass. Each
 * onAttach overload first lets the superclass attach and then builds a component-aware
 * ContextWrapper around the host context. It then fills the fragment's service fields from the
 * application component behind generatedComponent. getContext and onGetLayoutInflater expose that
 * wrapper, so views and lookups resolve against this fragment's scope. The wrapper and the
 * injected flag are set on first attach and never cleared here.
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

import app.di.provider.ApplicationComponent;
import app.di.provider.AppComponent;
import com.talderix.dravivio.services.BiometricPromptHelper;
import com.talderix.dravivio.services.ColorConfigService;
import com.talderix.dravivio.services.CryptoService;
import com.talderix.dravivio.services.DataManager;
import com.talderix.dravivio.services.LicenseService;
import com.talderix.dravivio.services.RetrofitApiClient;
import com.talderix.dravivio.services.SyncManager;
import com.talderix.dravivio.services.WmaSyncService;
import com.talderix.dravivio.utilities.AppUtilities;

public abstract class ServicedActivityFragment extends HiltDialogFragment {


    /**
     * Wrapper over the host context; null until ensureComponentManager first runs.
     */
    public ContextWrapper componentManager16;
    /**
     * Copied from FragmentGetContextFix once; lets getContext return the wrapper even when the
     * superclass context is null.
     */
    public boolean fallbackContextEnabled = false;
    public boolean injected18 = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !fallbackContextEnabled) {
            return null;
        }
        ensureComponentManager();
        return componentManager16;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Reached from both onAttach overloads; the null check and the injected flag make the
        // second pass do nothing.
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is bound to this fragment, so inflated views see the fragment's
        // component, not only the activity's.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager16 == null) {
            // Uses super.getContext() because the overridden getContext calls back into this
            // method.
            componentManager16 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the component, done only once per instance.
    @Override
    public final void injectMembers() {
        if (!injected18) {
            injected18 = true;
            ApplicationComponent activityComponent = (ApplicationComponent) generatedComponent();
            // The cast needs the runtime instance to be a PageListFragment, or it throws
            // ClassCastException.
            HiltDialogFragment fragment = (PageListFragment) this;
            // Every provider below is read from the app component reached through this field.
            AppComponent app = activityComponent.app;
            fragment.dataSyncService = (SyncManager) app.syncManagerProvider.get();
            fragment.dataManager = (DataManager) app.dataManagerProvider.get();
            RetrofitApiClient appService = (RetrofitApiClient) app.retrofitApiClientProvider.get();
            fragment.licenseService = (LicenseService) app.licenseServiceProvider.get();
            fragment.encryptionService = (CryptoService) app.cryptoServiceProvider.get();
            BiometricPromptHelper biometricService = (BiometricPromptHelper) app.biometricPromptHelperProvider.get();
            fragment.wmaSyncService = (WmaSyncService) app.wmaSyncServiceProvider.get();
            fragment.utilities = (AppUtilities) app.utils.get();
            fragment.colorConfigService = (ColorConfigService) app.services.get();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs after super.onAttach; a wrapper left over from an earlier activity fails the check
        // before anything is rebuilt.
        Preconditions.checkState(componentManager16 == null || FragmentComponentManager.findActivity(componentManager16) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }
}
