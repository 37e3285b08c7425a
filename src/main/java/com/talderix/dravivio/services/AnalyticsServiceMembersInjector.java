/*
 * Assigns five dependencies to a DataManager that already exists. Each static inject method writes
 * one field directly, so those fields must be visible within this package. AnalyticsServiceFactory
 * reuses these setters right after constructing an instance. For objects created elsewhere,
 * injectMembers pulls one value from each stored provider and passes it to the matching setter in
 * a fixed order.
 */
package com.talderix.dravivio.services;

import com.talderix.dravivio.utilities.AppUtilities;

import app.analytics.BrazeService;
import app.analytics.TealiumHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Unlike the factory it holds no Context provider, because it never constructs a DataManager and
 * only fills fields on one it is given.
 */
public final class AnalyticsServiceMembersInjector implements MembersInjector {
    private final Provider realmManagerProvider;
    private final Provider brazeHelperProvider;
    private final Provider tealiumHelperProvider;
    private final Provider utilitiesProvider;
    private final Provider encryptionServiceProvider;

    private AnalyticsServiceMembersInjector(Provider realmManagerProvider, Provider brazeHelperProvider,
            Provider tealiumHelperProvider, Provider utilitiesProvider, Provider encryptionServiceProvider) {
        this.realmManagerProvider = realmManagerProvider;
        this.brazeHelperProvider = brazeHelperProvider;
        this.tealiumHelperProvider = tealiumHelperProvider;
        this.utilitiesProvider = utilitiesProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
    }

    /**
     * Declared to return the MembersInjector interface rather than this class; the stored
     * providers are not queried until injectMembers runs.
     */
    public static MembersInjector create(Provider realmManagerProvider, Provider brazeHelperProvider,
            Provider tealiumHelperProvider, Provider utilitiesProvider, Provider encryptionServiceProvider) {
        return new AnalyticsServiceMembersInjector(realmManagerProvider, brazeHelperProvider, tealiumHelperProvider, utilitiesProvider, encryptionServiceProvider);
    }

    public static void injectRealmManager(DataManager instance, RealmManager realmManager) {
        instance.realmManager = realmManager;
    }

    public static void injectBrazeHelper(DataManager instance, BrazeService brazeHelper) {
        instance.brazeHelper = brazeHelper;
    }

    public static void injectTealiumHelper(DataManager instance, TealiumHelper tealiumHelper) {
        instance.tealiumHelper = tealiumHelper;
    }

    public static void injectUtilities(DataManager instance, AppUtilities utilities) {
        instance.utilities = utilities;
    }

    public static void injectEncryptionService(DataManager instance, CryptoService encryptionService) {
        instance.encryptionService = encryptionService;
    }

    /**
     * Bridges the untyped interface method to the typed overload below; an argument that is not a
     * DataManager throws ClassCastException here.
     */
    public void injectMembers(Object instance) {
        injectMembers((DataManager)instance);
    }

    /**
     * Calls each provider once per injection; if a provider throws, the fields set before it stay
     * assigned and the later ones are left untouched.
     */
    public void injectMembers(DataManager instance) {
        injectRealmManager(instance, (RealmManager)this.realmManagerProvider.get());
        injectBrazeHelper(instance, (BrazeService)this.brazeHelperProvider.get());
        injectTealiumHelper(instance, (TealiumHelper)this.tealiumHelperProvider.get());
        injectUtilities(instance, (AppUtilities)this.utilitiesProvider.get());
        injectEncryptionService(instance, (CryptoService)this.encryptionServiceProvider.get());
    }
}
