package com.talderix.dravivio.services;

import android.content.Context;

import provider.Provider2;

/**
 * Each get() builds a new ConfigService and sets four fields after construction, asking each
 * provider once per call.
 */
public final class SyncServiceFactory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 apiServiceProvider;
    private final Provider2 encryptionServiceProvider;
    private final Provider2 dataManagerProvider;
    private final Provider2 realmManagerProvider;

    private SyncServiceFactory(Provider2 contextProvider, Provider2 apiServiceProvider, Provider2 encryptionServiceProvider,
            Provider2 dataManagerProvider, Provider2 realmManagerProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.realmManagerProvider = realmManagerProvider;
    }

    public static SyncServiceFactory create(Provider2 contextProvider, Provider2 apiServiceProvider,
            Provider2 encryptionServiceProvider, Provider2 dataManagerProvider, Provider2 realmManagerProvider) {
        return new SyncServiceFactory(contextProvider, apiServiceProvider, encryptionServiceProvider, dataManagerProvider, realmManagerProvider);
    }

    /**
     * Only the Context goes through the constructor, so the four injected fields stay null until
     * the setters in get() run.
     */
    public static ConfigService newInstance(Context context) {
        return new ConfigService(context);
    }

    @Override
    public ConfigService get() {
        // Each cast assumes its provider returns the matching type; a mismatch throws
        // ClassCastException here, not at create().
        ConfigService instance = newInstance((Context)this.contextProvider.get());
        SyncServiceMembersInjector.injectApiService(instance, (RetrofitApiClient)this.apiServiceProvider.get());
        SyncServiceMembersInjector.injectEncryptionService(instance, (CryptoService)this.encryptionServiceProvider.get());
        SyncServiceMembersInjector.injectDataManager(instance, (DataManager)this.dataManagerProvider.get());
        SyncServiceMembersInjector.injectRealmManager(instance, (RealmManager)this.realmManagerProvider.get());
        return instance;
    }
}
