package com.sytenix.httpcore.authentication

import android.content.Context
import com.sytenix.ArcGISEnvironment
import com.sytenix.checkApplicationContext

/**
 * Stores networking authentication tokens and information to an encrypted
 * Shared Preferences instance for use on the Android platform.
 */
public class EncryptedPersistentNetworkCredentialStore private constructor() : PersistentNetworkCredentialStore {

    /**
     * Create a new instance of encrypted persistent Network Credential Store using application
     * context from [ArcGISEnvironment.applicationContext].
     */
    public companion object {
        public fun create(): EncryptedPersistentNetworkCredentialStore {
            return EncryptedPersistentNetworkCredentialStore()
        }
    }

    /**
     * Lazy so it runs after init has set applicationContext. An eager initializer would read the
     * lateinit field before init and throw.
     */
    private val encryptedSharedPreferences by lazy {
        createEncryptedSharedPreferencesAndDeleteOnFailure(
            "com.sytenix.authentication.networkcredentials",
            applicationContext,
            "NetworkCredentialStore"
        )
    }
    private lateinit var applicationContext: Context

    /**
     * The check comes first. If the context is still null, the `!!` throws NullPointerException.
     */
    init {
        ArcGISEnvironment.checkApplicationContext()
        applicationContext = ArcGISEnvironment.applicationContext!!
    }

    /**
     * Adds an entry, represented by [Entry], to the store for encrypted persistent storage.
     *
     * [suspend] function should be called on a background thread.
     *
     * @param entry to be added to the store
     */
    override suspend fun add(entry: PersistentNetworkCredentialStore.Entry) {
        val sharedPreferencesEditor = encryptedSharedPreferences.edit()
        // Keyed by the key's JSON, so adding with a key that already exists overwrites the
        // credential. This store has no update of its own.
        sharedPreferencesEditor.putString(entry.key.toJson(), entry.credential.toJson())
        sharedPreferencesEditor.apply()
    }

    /**
     * Returns a list of [PersistentNetworkCredentialStore.Entry] that represent the contents
     * of the store. Entries whose key or credential cannot be parsed are skipped.
     *
     * [suspend] function should be called on a background thread.
     *
     * @return list of entries in the store
     */
    override suspend fun getCredentials(): List<PersistentNetworkCredentialStore.Entry> {
        val arcGISCredentialStoreEntries = mutableListOf<PersistentNetworkCredentialStore.Entry>()
        encryptedSharedPreferences.all.forEach { (key, value) ->
            val networkCredentialStoreKey = NetworkCredentialStore.Key.fromJsonOrNull(key)
            // Values are only written with putString. A non-String value would throw
            // ClassCastException instead of being skipped.
            val networkCredential = NetworkCredential.fromJsonOrNull(value as String)
            // Entries whose key or credential does not parse are skipped, so a corrupt entry never
            // fails the whole read.
            if (networkCredentialStoreKey != null && networkCredential != null) {
                arcGISCredentialStoreEntries.add(
                    PersistentNetworkCredentialStore.Entry(
                        networkCredentialStoreKey,
                        networkCredential
                    )
                )
            }
        }
        return arcGISCredentialStoreEntries
    }

    /**
     * Removes [entry] from the store for encrypted persistent storage.
     *
     * [suspend] function should be called on a background thread.
     *
     * @param entry to be removed from the store
     */
    override suspend fun remove(entry: PersistentNetworkCredentialStore.Entry) {
        val sharedPreferencesEditor = encryptedSharedPreferences.edit()
        // Only the key is used. Removing a key that is absent changes nothing.
        sharedPreferencesEditor.remove(entry.key.toJson())
        sharedPreferencesEditor.apply()
    }

    /**
     * Removes all the entries in the store.
     *
     * [suspend] function should be called on a background thread.
     */
    override suspend fun removeAll() {
        val sharedPreferencesEditor = encryptedSharedPreferences.edit()
        sharedPreferencesEditor.clear()
        sharedPreferencesEditor.apply()
    }
}
