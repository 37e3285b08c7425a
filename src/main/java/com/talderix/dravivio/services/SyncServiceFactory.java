/*
 * Creates a ConfigService from a Context, then sets its RetrofitApiClient, CryptoService,
 * DataManager and RealmManager fields using the static setters of SyncServiceMembersInjector.
 * create only stores the five providers. Each get call queries every provider once, so whether
 * these objects are shared between services depends on how the providers are bound.
 */
package com.talderix.dravivio.services;

import android.content.Context;

import javax.inject.Provider;

public final class SyncServiceFactory implements Provider {
    private final Provider contextProvider;
    private final Provider apiServiceProvider;
    private final Provider encryptionServiceProvider;
    private final Provider dataManagerProvider;
    private final Provider realmManagerProvider;

    private SyncServiceFactory(Provider contextProvider, Provider apiServiceProvider, Provider encryptionServiceProvider,
            Provider dataManagerProvider, Provider realmManagerProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.realmManagerProvider = realmManagerProvider;
    }

    public static SyncServiceFactory create(Provider contextProvider, Provider apiServiceProvider,
            Provider encryptionServiceProvider, Provider dataManagerProvider, Provider realmManagerProvider) {
        return new SyncServiceFactory(contextProvider, apiServiceProvider, encryptionServiceProvider, dataManagerProvider, realmManagerProvider);
    }

    /**
     * Returns a ConfigService holding only its Context, with the four injected fields unassigned.
     */
    public static ConfigService newInstance(Context context) {
        return new ConfigService(context);
    }

    @Override
    public ConfigService get() {
        // Building the service first means the ConfigService constructor runs before any injected
        // field is set.
        ConfigService instance = newInstance((Context)this.contextProvider.get());
        SyncServiceMembersInjector.injectApiService(instance, (RetrofitApiClient)this.apiServiceProvider.get());
        SyncServiceMembersInjector.injectEncryptionService(instance, (CryptoService)this.encryptionServiceProvider.get());
        SyncServiceMembersInjector.injectDataManager(instance, (DataManager)this.dataManagerProvider.get());
        SyncServiceMembersInjector.injectRealmManager(instance, (RealmManager)this.realmManagerProvider.get());
        // Raw providers are cast on each line above, so a binding of the wrong type throws
        // ClassCastException before the instance is returned.
        return instance;
    }
}
