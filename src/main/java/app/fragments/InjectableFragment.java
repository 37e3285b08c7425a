/*
 * Connects an IdentifierFragment to Hilt in the same way as the page variant. It wraps the
 * fragment's context so Hilt can reach the fragment's component, and on the first attach it fills
 * the IdentifierFragment service fields from the application component. Both onAttach overloads
 * run initContext2 and then injectMembers. getContext and onGetLayoutInflater hand out the wrapped
 * context. The injected flag limits injection to once per instance.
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

import app.di.provider.ApplicationComponent;
import app.di.provider.FragmentComponent;
import app.fragments.IdentifierFragment;
import com.talderix.dravivio.services.BiometricPromptHelper;
import com.talderix.dravivio.services.RetrofitApiClient;

public abstract class InjectableFragment extends IdentifierFragment {
    /**
     * Created once by initContext2 and reused afterwards. onAttach(Activity) checks that it still
     * belongs to the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix. When true, getContext still returns the wrapper after the
     * base context has become null.
     */
    public boolean contextReady = false;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null while detached unless contextReady is set, and otherwise builds the wrapper
        // if needed before returning it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext2();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to a different activity would leave the wrapper pointing at the old one, so
        // the precondition check fails instead.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext2();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext2();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(defaultInflater, this);
        // Views inflated through this cloned inflater see the Hilt-aware wrapper rather than the
        // plain context.
        return defaultInflater.cloneInContext(wrapper);
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // The component Hilt built for this fragment holds the application component.
            IdentifierFragment fragment = this;
            // Relies on generatedComponent returning a FragmentComponent, whose application
            // component supplies every provider used below.
            ApplicationComponent component = ((FragmentComponent) generatedComponent()).getApplicationComponent();
            fragment.dataSyncService = component.dataSyncServiceProvider.get();
            fragment.dataManager = component.dataManagerProvider.get();
            RetrofitApiClient appService = component.apiClientProvider.get();
            fragment.licenseService = component.licenseServiceProvider.get();
            fragment.encryptionService = component.encryptionServiceProvider.get();
            BiometricPromptHelper biometricService = component.biometricPromptHelperProvider.get();
            fragment.wmaSyncService = component.wmaSyncServiceProvider.get();
            fragment.utilities = component.utilitiesProvider.get();
            fragment.colorConfigService = component.colorConfigServiceProvider.get();
        }
    }

    // lazy initialize the base context
    public final void initContext2() {
        // Builds the wrapper only once, on the first call after attach, so the repeated calls from
        // getContext and both onAttach overloads reuse it.
        if (this.contextWrapper == null) {
            final Context context = super.getContext();
            ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextWrapper = wrapper;
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
