/*
 * Builds a ready-to-use DataManager on demand. get takes a Context from its provider and
 * constructs the object through newInstance. It then fills five fields with values from the other
 * providers, using the static setters of AnalyticsServiceMembersInjector. The constructor is
 * private, so create is the only way to get a factory, and newInstance lets callers build a
 * DataManager without the injected fields. Every provider is a raw type, so each value is cast to
 * its field's type where it is used.
 */
package com.talderix.dravivio.services;

import android.content.Context;

import com.talderix.dravivio.utilities.AppUtilities;

import app.analytics.BrazeService;
import app.analytics.TealiumHelper;
import javax.inject.Provider;

/**
 * Each get call queries every provider once; whether the values are new or shared depends on how
 * those providers are bound.
 */
public final class AnalyticsServiceFactory implements Provider {
    private final Provider contextProvider;
    private final Provider realmManagerProvider;
    private final Provider brazeHelperProvider;
    private final Provider tealiumHelperProvider;
    private final Provider utilitiesProvider;
    private final Provider encryptionServiceProvider;

    private AnalyticsServiceFactory(Provider contextProvider, Provider realmManagerProvider,
            Provider brazeHelperProvider, Provider tealiumHelperProvider, Provider utilitiesProvider,
            Provider encryptionServiceProvider) {
        this.contextProvider = contextProvider;
        this.realmManagerProvider = realmManagerProvider;
        this.brazeHelperProvider = brazeHelperProvider;
        this.tealiumHelperProvider = tealiumHelperProvider;
        this.utilitiesProvider = utilitiesProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
    }

    public static AnalyticsServiceFactory create(Provider contextProvider, Provider realmManagerProvider,
            Provider brazeHelperProvider, Provider tealiumHelperProvider, Provider utilitiesProvider,
            Provider encryptionServiceProvider) {
        return new AnalyticsServiceFactory(contextProvider, realmManagerProvider, brazeHelperProvider, tealiumHelperProvider, utilitiesProvider, encryptionServiceProvider);
    }

    /**
     * Returns an object holding only the given Context; the five injected fields stay unassigned
     * until a caller sets them.
     */
    public static DataManager newInstance(Context context) {
        return new DataManager(context);
    }

    @Override
    public DataManager get() {
        // The setters need an instance to write to, so the DataManager constructor runs before any
        // injected field is assigned.
        DataManager instance = newInstance((Context)this.contextProvider.get());
        AnalyticsServiceMembersInjector.injectRealmManager(instance, (RealmManager)this.realmManagerProvider.get());
        AnalyticsServiceMembersInjector.injectBrazeHelper(instance, (BrazeService)this.brazeHelperProvider.get());
        AnalyticsServiceMembersInjector.injectTealiumHelper(instance, (TealiumHelper)this.tealiumHelperProvider.get());
        AnalyticsServiceMembersInjector.injectUtilities(instance, (AppUtilities)this.utilitiesProvider.get());
        AnalyticsServiceMembersInjector.injectEncryptionService(instance, (CryptoService)this.encryptionServiceProvider.get());
        return instance;
    }
}
