/*
 * Produces a WmaSyncService. get asks the Context provider for a Context and builds the service
 * with newInstance. It then sets the API client, DataManager, CryptoService, GameCheckService and
 * RealmManager fields through the static setters of GameCheckMembersInjector. The constructor is
 * private, so factories come only from create, which just stores the six providers.
 */
package com.talderix.dravivio.services;

import android.content.Context;

import javax.inject.Provider;

public final class GameCheckFactory implements Provider {
    private final Provider contextProvider;
    private final Provider apiServiceProvider;
    private final Provider dataManagerProvider;
    private final Provider encryptionServiceProvider;
    private final Provider gameCheckServiceProvider;
    private final Provider realmManagerProvider;

    private GameCheckFactory(Provider contextProvider, Provider apiServiceProvider, Provider dataManagerProvider,
            Provider encryptionServiceProvider, Provider gameCheckServiceProvider, Provider realmManagerProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.gameCheckServiceProvider = gameCheckServiceProvider;
        this.realmManagerProvider = realmManagerProvider;
    }

    public static GameCheckFactory create(Provider contextProvider, Provider apiServiceProvider,
            Provider dataManagerProvider, Provider encryptionServiceProvider, Provider gameCheckServiceProvider, Provider realmManagerProvider) {
        return new GameCheckFactory(contextProvider, apiServiceProvider, dataManagerProvider, encryptionServiceProvider, gameCheckServiceProvider, realmManagerProvider);
    }

    /**
     * Gives a service holding only its Context; the five other fields are left for the caller to
     * assign.
     */
    public static WmaSyncService newInstance(Context context) {
        return new WmaSyncService(context);
    }

    @Override
    public WmaSyncService get() {
        // The service must exist before the setters can write to it, so its constructor runs with
        // none of the injected fields yet assigned.
        WmaSyncService instance = newInstance((Context)this.contextProvider.get());
        GameCheckMembersInjector.injectApiService(instance, (RetrofitApiClient)this.apiServiceProvider.get());
        GameCheckMembersInjector.injectDataManager(instance, (DataManager)this.dataManagerProvider.get());
        GameCheckMembersInjector.injectEncryptionService(instance, (CryptoService)this.encryptionServiceProvider.get());
        GameCheckMembersInjector.injectGameCheckService(instance, (GameCheckService)this.gameCheckServiceProvider.get());
        // Each provider is called once per get; because the providers are raw, a provider that
        // yields another type throws ClassCastException at its cast.
        GameCheckMembersInjector.injectRealmManager(instance, (RealmManager)this.realmManagerProvider.get());
        return instance;
    }
}
