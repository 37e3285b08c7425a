/*
 * Sets four fields on a SyncManager that already exists. The static setters each write one
 * package-visible field and are shared with SyncWorkerFactory. injectMembers pulls one value from
 * each stored provider and applies the setters in order: API client, DataManager, CryptoService,
 * then WorkManager.
 */
package com.talderix.dravivio.services;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.work.WorkManager;

/**
 * Holds no Context provider because it never builds a SyncManager; callers always pass one already
 * constructed.
 */
public final class SyncWorkerMembersInjector implements MembersInjector {

    private final Provider apiServiceProvider;
    private final Provider dataManagerProvider;
    private final Provider encryptionServiceProvider;
    private final Provider workManagerProvider;

    private SyncWorkerMembersInjector(Provider apiServiceProvider, Provider dataManagerProvider,
            Provider encryptionServiceProvider, Provider workManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.workManagerProvider = workManagerProvider;
    }

    /**
     * Stores the providers only; none is queried until injectMembers runs.
     */
    public static MembersInjector create(Provider apiServiceProvider, Provider dataManagerProvider,
            Provider encryptionServiceProvider, Provider workManagerProvider) {
        return new SyncWorkerMembersInjector(apiServiceProvider, dataManagerProvider, encryptionServiceProvider, workManagerProvider);
    }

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
     * Casts for the typed overload below; an argument that is not a SyncManager throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((SyncManager)instance);
    }

    /**
     * If a provider throws partway through, the fields set before it remain assigned and the later
     * ones stay untouched.
     */
    public void injectMembers(SyncManager instance) {
        injectApiService(instance, (RetrofitApiClient)this.apiServiceProvider.get());
        injectDataManager(instance, (DataManager)this.dataManagerProvider.get());
        injectEncryptionService(instance, (CryptoService)this.encryptionServiceProvider.get());
        injectWorkManager(instance, (WorkManager)this.workManagerProvider.get());
    }
}
