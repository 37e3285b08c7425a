/*
 * Fragment base that supplies a Hilt component context and field injection. On attach it builds a
 * wrapper around the base context once, then fills the fragment's service fields from the
 * application component once. Both getContext and the layout inflater hand out that wrapper, so
 * lookups and inflated views reach the component. ensureComponentManager must run before
 * getContext can return the wrapper, and both onAttach overloads call it ahead of injectMembers.
 */
package app.ui2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import app.analytics.BrazeService;
import app.analytics.TealiumHelper;
import app.di.provider.AppComponent;
import app.di.provider.ApplicationComponent;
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

public abstract class InjectableFragment extends PageFragment {
    /**
     * Null until first needed, then kept; nothing in this class clears it.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has gone null.
     */
    public boolean hasHiltContext = false;
    /**
     * Guards injectMembers so the providers are read once, even though both onAttach overloads
     * call it.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag says to keep handing out the wrapper.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, and after the first attach both calls return
        // without doing anything.
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto the component wrapper so views inflated for this fragment see
        // the Hilt component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectMembers() {
        // The flag is set before any provider is read, so a provider that throws leaves the
        // fragment marked injected, and injection is not retried.
        if (!this.injected) {
            this.injected = true;
            // Casts the generated component, so any other component type throws
            // ClassCastException.
            ApplicationComponent injector = (ApplicationComponent) generatedComponent();
            // The cast requires this to be a ContentCardsFragment2; any other subclass throws
            // ClassCastException.
            PageFragment fragment = (ContentCardsFragment2) this;
            // Each field below takes one instance from its provider, except the repository, which
            // createRepository builds directly.
            AppComponent component = injector.app;
            fragment.dataSyncService = (SyncManager) component.syncManagerProvider.get();
            fragment.dataManager = (DataManager) component.dataManagerProvider.get();
            fragment.appService = (RetrofitApiClient) component.retrofitApiClientProvider.get();
            fragment.licenseService = (LicenseService) component.licenseServiceProvider.get();
            fragment.encryptionService = (CryptoService) component.cryptoServiceProvider.get();
            fragment.biometricService = (BiometricPromptHelper) component.biometricPromptHelperProvider.get();
            // resolved but never assigned to the fragment
            KeyDateRepository keyDateRepository = (KeyDateRepository) component.keyDateRepositoryProvider.get();
            fragment.gameCheckService = (GameCheckService) component.gameCheckServiceProvider.get();
            fragment.wmaSyncService = (WmaSyncService) component.wmaSyncServiceProvider.get();
            fragment.utilities = (AppUtilities) component.appUtilitiesProvider.get();
            fragment.realmManager = component.createRepository();
            fragment.tealiumHelper = (TealiumHelper) component.tealiumHelperProvider.get();
            fragment.brazeHelper = (BrazeService) component.brazeServiceProvider.get();
            fragment.colorConfigService = (ColorConfigService) component.colorConfigServiceProvider.get();
        }
    }

    public final void ensureComponentManager() {
        // Runs once; later calls keep the first wrapper even if the fragment is attached to a new
        // context.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Reads the flag from the same base context the wrapper was built on.
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Rejects a second attach to a different activity, because the wrapper built on the first
        // attach would keep handing out the old activity's context.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should "
                        + "not be retained.");
        ensureComponentManager();
        injectMembers();
    }
}
