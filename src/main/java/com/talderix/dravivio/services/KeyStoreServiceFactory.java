/*
 * Builds a CryptoService from a Context, then assigns its RealmManager and KeyStore fields through
 * the setters of KeyStoreMembersInjector, pulling each value from a stored provider on every get
 * call.
 */
package com.talderix.dravivio.services;

import android.content.Context;

import java.security.KeyStore;

import javax.inject.Provider;

public final class KeyStoreServiceFactory implements Provider {
    private final Provider contextProvider;
    private final Provider realmManagerProvider;
    private final Provider androidKeyStoreProvider;

    private KeyStoreServiceFactory(Provider contextProvider, Provider realmManagerProvider, Provider androidKeyStoreProvider) {
        this.contextProvider = contextProvider;
        this.realmManagerProvider = realmManagerProvider;
        this.androidKeyStoreProvider = androidKeyStoreProvider;
    }

    public static KeyStoreServiceFactory create(Provider contextProvider, Provider realmManagerProvider,
            Provider androidKeyStoreProvider) {
        return new KeyStoreServiceFactory(contextProvider, realmManagerProvider, androidKeyStoreProvider);
    }

    /**
     * Returns a service holding only its Context; the RealmManager and KeyStore fields are not set
     * here.
     */
    public static CryptoService newInstance(Context context) {
        return new CryptoService(context);
    }

    @Override
    public CryptoService get() {
        // Constructing first means the CryptoService constructor runs before either injected field
        // is assigned.
        CryptoService instance = newInstance((Context)this.contextProvider.get());
        KeyStoreMembersInjector.injectRealmManager(instance, (RealmManager)this.realmManagerProvider.get());
        KeyStoreMembersInjector.injectAndroidKeyStore(instance, (KeyStore)this.androidKeyStoreProvider.get());
        return instance;
    }
}
