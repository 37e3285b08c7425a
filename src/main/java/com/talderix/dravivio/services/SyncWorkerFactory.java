/*
 * Produces a SyncManager. get constructs it from a Context through newInstance, then sets its
 * RetrofitApiClient, DataManager, CryptoService and WorkManager fields with the static setters of
 * SyncWorkerMembersInjector. create only stores the five providers, and each get call asks every
 * provider once.
 */
package com.talderix.dravivio.services;

import android.content.Context;

import javax.inject.Provider;
import androidx.work.WorkManager;

public final class SyncWorkerFactory implements Provider {
    private final Provider contextProvider;
    private final Provider apiServiceProvider;
    private final Provider dataManagerProvider;
    private final Provider encryptionServiceProvider;
    private final Provider workManagerProvider;

    private SyncWorkerFactory(Provider contextProvider, Provider apiServiceProvider, Provider dataManagerProvider,
            Provider encryptionServiceProvider, Provider workManagerProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.workManagerProvider = workManagerProvider;
    }

    public static SyncWorkerFactory create(Provider contextProvider, Provider apiServiceProvider, Provider dataManagerProvider,
            Provider encryptionServiceProvider, Provider workManagerProvider) {
        return new SyncWorkerFactory(contextProvider, apiServiceProvider, dataManagerProvider, encryptionServiceProvider, workManagerProvider);
    }

    /**
     * Gives a SyncManager holding only its Context; the four injected fields stay unassigned.
     */
    public static SyncManager newInstance(Context context) {
        return new SyncManager(context);
    }

    @Override
    public SyncManager get() {
        // The SyncManager constructor therefore runs before any injected field is assigned.
        SyncManager instance = newInstance((Context)this.contextProvider.get());
        SyncWorkerMembersInjector.injectApiService(instance, (RetrofitApiClient)this.apiServiceProvider.get());
        SyncWorkerMembersInjector.injectDataManager(instance, (DataManager)this.dataManagerProvider.get());
        SyncWorkerMembersInjector.injectEncryptionService(instance, (CryptoService)this.encryptionServiceProvider.get());
        // WorkManager is set last; because the providers are raw, a binding that yields another
        // type throws ClassCastException at its cast.
        SyncWorkerMembersInjector.injectWorkManager(instance, (WorkManager)this.workManagerProvider.get());
        return instance;
    }
}
