/*
 * Gives a HiltBottomSheetFragment subclass, cast to OnboardingListDialog, a fragment-bound context
 * and one-time field injection. Attaching builds a ContextWrapper around the host context. It then
 * assigns data, license, crypto, biometric, utility, repository, Braze and color services from the
 * application component. getContext and onGetLayoutInflater return contexts based on that wrapper.
 * This class only ever sets the wrapper and the injected flag and never clears them.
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
import app.analytics.BrazeService;
import com.talderix.dravivio.services.BiometricPromptHelper;
import com.talderix.dravivio.services.ColorConfigService;
import com.talderix.dravivio.services.CryptoService;
import com.talderix.dravivio.services.DataManager;
import com.talderix.dravivio.services.LicenseService;
import com.talderix.dravivio.services.RetrofitApiClient;
import com.talderix.dravivio.services.SyncManager;
import com.talderix.dravivio.utilities.AppUtilities;

public abstract class ServicedScreenFragment extends HiltBottomSheetFragment {

    /**
     * Holds the wrapper, which is reused after the first ensureComponentManager call.
     */
    public ContextWrapper componentManager17;
    /**
     * Fallback switch from FragmentGetContextFix that controls getContext after detach.
     */
    public boolean fallbackContextEnabled = false;
    public boolean injected19 = false;

    @Override
    public final Context getContext() {
        // If the host context is gone and fallback is off, return null instead of the old wrapper.
        if (super.getContext() == null && !fallbackContextEnabled) {
            return null;
        }
        ensureComponentManager();
        return componentManager17;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Paired with the Activity overload; the injected flag makes whichever runs second skip
        // injection.
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here see this fragment's context wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager17 == null) {
            componentManager17 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Decided once, when the wrapper is created.
            fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the component, done only once per instance.
    @Override
    public final void injectMembers() {
        if (!injected19) {
            // Set first so repeated attach callbacks never inject twice.
            injected19 = true;
            ApplicationComponent settingsComponent = (ApplicationComponent) generatedComponent();
            // The instance must be an OnboardingListDialog or this cast throws.
            HiltBottomSheetFragment fragment = (OnboardingListDialog) this;
            AppComponent app = settingsComponent.app;
            SyncManager dataSyncService = (SyncManager) app.syncManagerProvider.get();
            fragment.dataManager = (DataManager) app.dataManagerProvider.get();
            RetrofitApiClient appService = (RetrofitApiClient) app.retrofitApiClientProvider.get();
            fragment.licenseService = (LicenseService) app.licenseServiceProvider.get();
            fragment.encryptionService = (CryptoService) app.cryptoServiceProvider.get();
            fragment.biometricService = (BiometricPromptHelper) app.biometricPromptHelperProvider.get();
            fragment.utilities = (AppUtilities) app.utils.get();
            // realmManager comes from createRepository on the app component, not from a provider.
            fragment.realmManager = app.createRepository();
            fragment.brazeHelper = (BrazeService) app.brazeServiceProvider.get();
            fragment.colorConfigService = (ColorConfigService) app.services.get();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if a wrapper from a different activity is already held.
        Preconditions.checkState(componentManager17 == null || FragmentComponentManager.findActivity(componentManager17) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }
}
