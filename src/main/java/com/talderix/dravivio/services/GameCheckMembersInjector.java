package com.talderix.dravivio.services;

import injector.MembersInjector;
import provider.Provider2;

/**
 * Fills five fields of an existing WmaSyncService; GameCheckFactory.get() uses the same static
 * setters.
 */
public final class GameCheckMembersInjector implements MembersInjector {
    private final Provider2 apiServiceProvider;
    private final Provider2 dataManagerProvider;
    private final Provider2 encryptionServiceProvider;
    private final Provider2 gameCheckServiceProvider;
    private final Provider2 realmManagerProvider;

    private GameCheckMembersInjector(Provider2 apiServiceProvider, Provider2 dataManagerProvider,
            Provider2 encryptionServiceProvider, Provider2 gameCheckServiceProvider, Provider2 realmManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.gameCheckServiceProvider = gameCheckServiceProvider;
        this.realmManagerProvider = realmManagerProvider;
    }

    public static MembersInjector create(Provider2 apiServiceProvider, Provider2 dataManagerProvider,
            Provider2 encryptionServiceProvider, Provider2 gameCheckServiceProvider, Provider2 realmManagerProvider) {
        return new GameCheckMembersInjector(apiServiceProvider, dataManagerProvider, encryptionServiceProvider, gameCheckServiceProvider, realmManagerProvider);
    }

    /**
     * Setters write the field directly, replacing any previous value, and accept null.
     */
    public static void injectApiService(WmaSyncService instance, RetrofitApiClient apiService) {
        instance.apiService = apiService;
    }

    public static void injectDataManager(WmaSyncService instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectEncryptionService(WmaSyncService instance, CryptoService encryptionService) {
        instance.encryptionService = encryptionService;
    }

    public static void injectGameCheckService(WmaSyncService instance, GameCheckService gameCheckService) {
        instance.gameCheckService = gameCheckService;
    }

    public static void injectRealmManager(WmaSyncService instance, RealmManager realmManager) {
        instance.realmManager = realmManager;
    }

    /**
     * Unchecked entry point; anything but a WmaSyncService throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((WmaSyncService)instance);
    }

    /**
     * Same order as the factory; if a provider throws midway, earlier fields stay set and the rest
     * keep their old values.
     */
    public void injectMembers(WmaSyncService instance) {
        injectApiService(instance, (RetrofitApiClient)this.apiServiceProvider.get());
        injectDataManager(instance, (DataManager)this.dataManagerProvider.get());
        injectEncryptionService(instance, (CryptoService)this.encryptionServiceProvider.get());
        injectGameCheckService(instance, (GameCheckService)this.gameCheckServiceProvider.get());
        injectRealmManager(instance, (RealmManager)this.realmManagerProvider.get());
    }
}
