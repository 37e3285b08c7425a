package com.talderix.dravivio.services;

import android.content.Context;

import provider.Provider2;
import app.work.WorkManager;

/**
 * Each get() produces a new SyncManager and injects four dependencies, including the WorkManager.
 */
public final class SyncWorkerFactory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 apiServiceProvider;
    private final Provider2 dataManagerProvider;
    private final Provider2 encryptionServiceProvider;
    private final Provider2 workManagerProvider;

    private SyncWorkerFactory(Provider2 contextProvider, Provider2 apiServiceProvider, Provider2 dataManagerProvider,
            Provider2 encryptionServiceProvider, Provider2 workManagerProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.workManagerProvider = workManagerProvider;
    }

    public static SyncWorkerFactory create(Provider2 contextProvider, Provider2 apiServiceProvider, Provider2 dataManagerProvider,
            Provider2 encryptionServiceProvider, Provider2 workManagerProvider) {
        return new SyncWorkerFactory(contextProvider, apiServiceProvider, dataManagerProvider, encryptionServiceProvider, workManagerProvider);
    }

    /**
     * Only the Context goes in; apiService, dataManager, encryptionService and workManager stay
     * null until injected.
     */
    public static SyncManager newInstance(Context context) {
        return new SyncManager(context);
    }

    @Override
    public SyncManager get() {
        // Providers are read once each, in this order; a provider returning the wrong type throws
        // ClassCastException.
        SyncManager instance = newInstance((Context)this.contextProvider.get());
        SyncWorkerMembersInjector.injectApiService(instance, (RetrofitApiClient)this.apiServiceProvider.get());
        SyncWorkerMembersInjector.injectDataManager(instance, (DataManager)this.dataManagerProvider.get());
        SyncWorkerMembersInjector.injectEncryptionService(instance, (CryptoService)this.encryptionServiceProvider.get());
        SyncWorkerMembersInjector.injectWorkManager(instance, (WorkManager)this.workManagerProvider.get());
        return instance;
    }
}
