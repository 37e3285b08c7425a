package com.talderix.dravivio.services;

import android.content.Context;

import com.talderix.dravivio.utilities.AppUtilities;

import app.analytics.BrazeService;
import app.analytics.TealiumHelper;
import provider.Provider2;

/**
 * Each get() produces a new DataManager with five fields set after construction; providers are
 * read once per call.
 */
public final class AnalyticsServiceFactory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 realmManagerProvider;
    private final Provider2 brazeHelperProvider;
    private final Provider2 tealiumHelperProvider;
    private final Provider2 utilitiesProvider;
    private final Provider2 encryptionServiceProvider;

    private AnalyticsServiceFactory(Provider2 contextProvider, Provider2 realmManagerProvider,
            Provider2 brazeHelperProvider, Provider2 tealiumHelperProvider, Provider2 utilitiesProvider,
            Provider2 encryptionServiceProvider) {
        this.contextProvider = contextProvider;
        this.realmManagerProvider = realmManagerProvider;
        this.brazeHelperProvider = brazeHelperProvider;
        this.tealiumHelperProvider = tealiumHelperProvider;
        this.utilitiesProvider = utilitiesProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
    }

    public static AnalyticsServiceFactory create(Provider2 contextProvider, Provider2 realmManagerProvider,
            Provider2 brazeHelperProvider, Provider2 tealiumHelperProvider, Provider2 utilitiesProvider,
            Provider2 encryptionServiceProvider) {
        return new AnalyticsServiceFactory(contextProvider, realmManagerProvider, brazeHelperProvider, tealiumHelperProvider, utilitiesProvider, encryptionServiceProvider);
    }

    /**
     * Sets only the Context; realmManager, brazeHelper, tealiumHelper, utilities and
     * encryptionService are null until injected.
     */
    public static DataManager newInstance(Context context) {
        return new DataManager(context);
    }

    @Override
    public DataManager get() {
        // The Context provider is read first, so if it fails no other provider is touched and
        // nothing is returned.
        DataManager instance = newInstance((Context)this.contextProvider.get());
        AnalyticsServiceMembersInjector.injectRealmManager(instance, (RealmManager)this.realmManagerProvider.get());
        AnalyticsServiceMembersInjector.injectBrazeHelper(instance, (BrazeService)this.brazeHelperProvider.get());
        AnalyticsServiceMembersInjector.injectTealiumHelper(instance, (TealiumHelper)this.tealiumHelperProvider.get());
        AnalyticsServiceMembersInjector.injectUtilities(instance, (AppUtilities)this.utilitiesProvider.get());
        // Provider results are cast without checks; a provider of the wrong type throws
        // ClassCastException at its own step.
        AnalyticsServiceMembersInjector.injectEncryptionService(instance, (CryptoService)this.encryptionServiceProvider.get());
        return instance;
    }
}
