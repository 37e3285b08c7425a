/*
 * Connects a PageFragment to Hilt. It wraps the fragment's context so Hilt can reach the
 * fragment's component, and on the first attach it fills the PageFragment service fields from the
 * application component. Both onAttach overloads run initContext3 and then injectMembers.
 * getContext and onGetLayoutInflater then hand out the wrapped context. The injected flag limits
 * injection to once per instance.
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
import app.ui2.PageFragment;

public abstract class InjectableDialogFragment
        extends PageFragment {

    /**
     * Created once by initContext3 and kept for later attaches. onAttach(Activity) checks that the
     * wrapper still belongs to the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix. When true, getContext keeps returning the wrapper after the
     * base context has become null.
     */
    public boolean contextReady = false;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null while detached unless contextReady is set. Otherwise it makes sure the
        // wrapper exists before returning it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext3();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to a different activity would leave the wrapper tied to the old one, so
        // the precondition check fails instead.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext3();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext3();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper wrapper =
                FragmentComponentManager.createContextWrapper(defaultInflater, this);
        // Cloning the inflater with the wrapper means every view this fragment inflates sees the
        // Hilt-aware context.
        return defaultInflater.cloneInContext(wrapper);
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // The component Hilt built for this fragment holds the application component.
            PageFragment fragment = this;
            // The cast relies on generatedComponent returning a FragmentComponent, which exposes
            // the application component whose providers fill the fields below.
            ApplicationComponent component = ((FragmentComponent) generatedComponent()).getApplicationComponent();
            fragment.dataSyncService = component.dataSyncServiceProvider.get();
            fragment.dataManager = component.dataManagerProvider.get();
            fragment.appService = component.apiClientProvider.get();
            fragment.licenseService = component.licenseServiceProvider.get();
            fragment.encryptionService = component.encryptionServiceProvider.get();
            fragment.biometricService = component.biometricPromptHelperProvider.get();
            fragment.gameCheckService = component.gameCheckServiceProvider.get();
            fragment.wmaSyncService = component.wmaSyncServiceProvider.get();
            fragment.utilities = component.utilitiesProvider.get();
            // realmManager comes from a component method, unlike the other fields, which come from
            // providers.
            fragment.realmManager = component.realmRepository();
            fragment.tealiumHelper = component.tealiumHelperProvider.get();
            fragment.brazeHelper = component.brazeServiceProvider.get();
            fragment.colorConfigService = component.colorConfigServiceProvider.get();
        }
    }

    // lazy initialize the base context
    public final void initContext3() {
        // Only the first call after attach builds a wrapper, so the repeated calls from getContext
        // and both onAttach overloads all reuse it.
        if (this.contextWrapper == null) {
            final Context context = super.getContext();
            ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextWrapper = wrapper;
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
