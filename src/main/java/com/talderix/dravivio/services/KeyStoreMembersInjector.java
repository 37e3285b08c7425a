/*
 * Fills the RealmManager and java.security.KeyStore fields of an existing CryptoService. This is
 * done either through the two static setters, which KeyStoreServiceFactory also calls, or through
 * injectMembers, which takes one value from each stored provider.
 */
package com.talderix.dravivio.services;

import java.security.KeyStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KeyStoreMembersInjector implements MembersInjector {
    private final Provider realmManagerProvider;
    private final Provider androidKeyStoreProvider;

    private KeyStoreMembersInjector(Provider realmManagerProvider, Provider androidKeyStoreProvider) {
        this.realmManagerProvider = realmManagerProvider;
        this.androidKeyStoreProvider = androidKeyStoreProvider;
    }

    public static MembersInjector create(Provider realmManagerProvider, Provider androidKeyStoreProvider) {
        return new KeyStoreMembersInjector(realmManagerProvider, androidKeyStoreProvider);
    }

    public static void injectRealmManager(CryptoService instance, RealmManager realmManager) {
        instance.realmManager = realmManager;
    }

    public static void injectAndroidKeyStore(CryptoService instance, KeyStore androidKeyStore) {
        instance.androidKeyStore = androidKeyStore;
    }

    /**
     * Casts to CryptoService before delegating; an argument of any other type throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((CryptoService)instance);
    }

    /**
     * The RealmManager is set before the KeyStore, so a failure in the second provider leaves only
     * the first field assigned.
     */
    public void injectMembers(CryptoService instance) {
        injectRealmManager(instance, (RealmManager)this.realmManagerProvider.get());
        injectAndroidKeyStore(instance, (KeyStore)this.androidKeyStoreProvider.get());
    }
}
