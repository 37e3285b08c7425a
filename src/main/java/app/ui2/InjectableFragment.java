package app.ui2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.checks.Checker;
import app.di.FragmentComponentImpl;
import app.di.SingletonComponentImpl;
import app.prefs.PreferenceStore;
import app.prefs.SessionStore;
import com.talderix.dravivio.services.AccountService;
import com.talderix.dravivio.services.DocumentService;
import com.talderix.dravivio.services.EventService;
import com.talderix.dravivio.services.HistoryService;
import com.talderix.dravivio.services.LocationService;
import com.talderix.dravivio.services.NotificationService;
import com.talderix.dravivio.services.SettingsService;
import com.talderix.dravivio.services.SyncService;
import com.talderix.dravivio.services.UploadService;
import com.talderix.dravivio.services.UserService;
import com.talderix.dravivio.utilities.AppUtilities;

/**
 * Fragment that wraps its context and inflater with a HiltContextWrapper and injects services
 * once.
 */
public abstract class InjectableFragment extends PageFragment {
    public ContextWrapper componentContext;
    public boolean hasHiltContext = false;
    public boolean injected = false;

    /**
     * Returns the wrapper rather than the base context once one exists.
     */
    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the base was not a Hilt context.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        // Super first so the base context exists before the wrapper is built around it.
        super.onAttach(context);
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A cloned inflater makes inflated views see the wrapped context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectMembers() {
        // The injected flag makes injection run once, even though both onAttach overloads call
        // this.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast requires this to be a MainFragment; any other subclass throws
            // ClassCastException.
            PageFragment fragment = (MainFragment) this;
            SingletonComponentImpl component = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.syncService = (SyncService) component.syncServiceProvider.get();
            fragment.eventService = (EventService) component.eventServiceProvider.get();
            fragment.accountService = (AccountService) component.accountServiceProvider.get();
            fragment.notificationService = (NotificationService) component.notificationServiceProvider.get();
            fragment.settingsService = (SettingsService) component.settingsServiceProvider.get();
            fragment.locationService = (LocationService) component.locationServiceProvider.get();
            // resolved but never assigned to the fragment
            UserService userService = (UserService) component.userServiceProvider.get();
            fragment.documentService = (DocumentService) component.documentServiceProvider.get();
            fragment.historyService = (HistoryService) component.historyServiceProvider.get();
            fragment.appUtilities = (AppUtilities) component.appUtilitiesProvider.get();
            fragment.repository = component.repository();
            fragment.preferenceStore = (PreferenceStore) component.preferenceStoreProvider.get();
            fragment.sessionStore = (SessionStore) component.sessionStoreProvider.get();
            fragment.uploadService = (UploadService) component.uploadServiceProvider.get();
        }
    }

    /**
     * Builds the wrapper only once; later calls keep the first context.
     */
    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Records whether the base context is itself a Hilt context, which getContext checks.
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails when the fragment is reattached to a different activity, because the wrapper still
        // holds the old one.
        Checker.checkArgument(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should "
                        + "not be retained.");
        ensureComponentManager();
        injectMembers();
    }
}
