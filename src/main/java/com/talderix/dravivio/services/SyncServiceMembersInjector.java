/*
 * Assigns four dependencies to a ConfigService built elsewhere. Each static setter writes one
 * field directly and is shared with SyncServiceFactory. injectMembers reads each stored provider
 * once and applies the values in a fixed order: API client, CryptoService, DataManager, then
 * RealmManager.
 */
package com.talderix.dravivio.services;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Has no Context provider, since this class never creates the ConfigService.
 */
public final class SyncServiceMembersInjector implements MembersInjector {
    private final Provider apiServiceProvider;
    private final Provider encryptionServiceProvider;
    private final Provider dataManagerProvider;
    private final Provider realmManagerProvider;

    private SyncServiceMembersInjector(Provider apiServiceProvider, Provider encryptionServiceProvider,
            Provider dataManagerProvider, Provider realmManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.realmManagerProvider = realmManagerProvider;
    }

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector create(Provider apiServiceProvider, Provider encryptionServiceProvider,
            Provider dataManagerProvider, Provider realmManagerProvider) {
        return new SyncServiceMembersInjector(apiServiceProvider, encryptionServiceProvider, dataManagerProvider, realmManagerProvider);
    }

    public static void injectApiService(ConfigService instance, RetrofitApiClient apiService) {
        instance.apiService = apiService;
    }

    public static void injectEncryptionService(ConfigService instance, CryptoService encryptionService) {
        instance.encryptionService = encryptionService;
    }

    public static void injectDataManager(ConfigService instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectRealmManager(ConfigService instance, RealmManager realmManager) {
        instance.realmManager = realmManager;
    }

    /**
     * Casts for the typed overload below; an argument that is not a ConfigService throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((ConfigService)instance);
    }

    /**
     * If a provider throws, the fields set on earlier lines stay assigned and the later ones
     * remain unassigned.
     */
    public void injectMembers(ConfigService instance) {
        injectApiService(instance, (RetrofitApiClient)this.apiServiceProvider.get());
        injectEncryptionService(instance, (CryptoService)this.encryptionServiceProvider.get());
        injectDataManager(instance, (DataManager)this.dataManagerProvider.get());
        injectRealmManager(instance, (RealmManager)this.realmManagerProvider.get());
    }
}
