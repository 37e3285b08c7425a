/*
 * Sets five dependencies on a WmaSyncService that already exists. Each static inject method writes
 * one package-visible field. GameCheckFactory shares these setters and calls them right after
 * construction. injectMembers instead reads one value from each stored provider and applies the
 * setters in order, API client first and RealmManager last.
 */
package com.talderix.dravivio.services;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Has no Context provider because it never builds the service; the caller always supplies a
 * constructed instance.
 */
public final class GameCheckMembersInjector implements MembersInjector {
    private final Provider apiServiceProvider;
    private final Provider dataManagerProvider;
    private final Provider encryptionServiceProvider;
    private final Provider gameCheckServiceProvider;
    private final Provider realmManagerProvider;

    private GameCheckMembersInjector(Provider apiServiceProvider, Provider dataManagerProvider,
            Provider encryptionServiceProvider, Provider gameCheckServiceProvider, Provider realmManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.gameCheckServiceProvider = gameCheckServiceProvider;
        this.realmManagerProvider = realmManagerProvider;
    }

    /**
     * Only stores the providers; none of them is queried until injectMembers runs.
     */
    public static MembersInjector create(Provider apiServiceProvider, Provider dataManagerProvider,
            Provider encryptionServiceProvider, Provider gameCheckServiceProvider, Provider realmManagerProvider) {
        return new GameCheckMembersInjector(apiServiceProvider, dataManagerProvider, encryptionServiceProvider, gameCheckServiceProvider, realmManagerProvider);
    }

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
     * Casts the argument for the typed overload below; passing anything other than a
     * WmaSyncService throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((WmaSyncService)instance);
    }

    /**
     * If a provider throws partway through, the fields set on earlier lines remain assigned and
     * the later ones stay untouched.
     */
    public void injectMembers(WmaSyncService instance) {
        injectApiService(instance, (RetrofitApiClient)this.apiServiceProvider.get());
        injectDataManager(instance, (DataManager)this.dataManagerProvider.get());
        injectEncryptionService(instance, (CryptoService)this.encryptionServiceProvider.get());
        injectGameCheckService(instance, (GameCheckService)this.gameCheckServiceProvider.get());
        injectRealmManager(instance, (RealmManager)this.realmManagerProvider.get());
    }
}
