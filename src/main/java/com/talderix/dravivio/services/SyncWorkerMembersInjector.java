package com.talderix.dravivio.services;

import injector.MembersInjector;
import provider.Provider2;
import app.work.WorkManager;

/**
 * Sets four fields of an existing SyncManager; SyncWorkerFactory.get() shares these static
 * setters.
 */
public final class SyncWorkerMembersInjector implements MembersInjector {

    private final Provider2 apiServiceProvider;
    private final Provider2 dataManagerProvider;
    private final Provider2 encryptionServiceProvider;
    private final Provider2 workManagerProvider;

    private SyncWorkerMembersInjector(Provider2 apiServiceProvider, Provider2 dataManagerProvider,
            Provider2 encryptionServiceProvider, Provider2 workManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.workManagerProvider = workManagerProvider;
    }

    public static MembersInjector create(Provider2 apiServiceProvider, Provider2 dataManagerProvider,
            Provider2 encryptionServiceProvider, Provider2 workManagerProvider) {
        return new SyncWorkerMembersInjector(apiServiceProvider, dataManagerProvider, encryptionServiceProvider, workManagerProvider);
    }

    /**
     * Each setter overwrites the field directly, with no null check.
     */
    public static void injectApiService(SyncManager instance, RetrofitApiClient apiService) {
        instance.apiService = apiService;
    }

    public static void injectDataManager(SyncManager instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectEncryptionService(SyncManager instance, CryptoService encryptionService) {
        instance.encryptionService = encryptionService;
    }

    public static void injectWorkManager(SyncManager instance, WorkManager workManager) {
        instance.workManager = workManager;
    }

    /**
     * Untyped entry point; a non-SyncManager argument throws ClassCastException before any field
     * is set.
     */
    public void injectMembers(Object instance) {
        injectMembers((SyncManager)instance);
    }

    /**
     * Same order as the factory; a provider failure leaves earlier fields set and later ones
     * unchanged.
     */
    public void injectMembers(SyncManager instance) {
        injectApiService(instance, (RetrofitApiClient)this.apiServiceProvider.get());
        injectDataManager(instance, (DataManager)this.dataManagerProvider.get());
        injectEncryptionService(instance, (CryptoService)this.encryptionServiceProvider.get());
        injectWorkManager(instance, (WorkManager)this.workManagerProvider.get());
    }
}
