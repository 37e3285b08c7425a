package com.talderix.dravivio.services;

import android.content.Context;

import java.security.KeyStore;

import provider.Provider2;

/**
 * Each get() builds a new CryptoService, then sets its realm repository and KeyStore.
 */
public final class KeyStoreServiceFactory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 realmManagerProvider;
    private final Provider2 androidKeyStoreProvider;

    private KeyStoreServiceFactory(Provider2 contextProvider, Provider2 realmManagerProvider, Provider2 androidKeyStoreProvider) {
        this.contextProvider = contextProvider;
        this.realmManagerProvider = realmManagerProvider;
        this.androidKeyStoreProvider = androidKeyStoreProvider;
    }

    public static KeyStoreServiceFactory create(Provider2 contextProvider, Provider2 realmManagerProvider,
            Provider2 androidKeyStoreProvider) {
        return new KeyStoreServiceFactory(contextProvider, realmManagerProvider, androidKeyStoreProvider);
    }

    /**
     * The constructor gets only the Context; realmManager and androidKeyStore remain null until
     * injected.
     */
    public static CryptoService newInstance(Context context) {
        return new CryptoService(context);
    }

    @Override
    public CryptoService get() {
        CryptoService instance = newInstance((Context)this.contextProvider.get());
        KeyStoreMembersInjector.injectRealmManager(instance, (RealmManager)this.realmManagerProvider.get());
        KeyStoreMembersInjector.injectAndroidKeyStore(instance, (KeyStore)this.androidKeyStoreProvider.get());
        return instance;
    }
}
