package com.sytenix.httpcore.authentication

import android.content.Context
import com.sytenix.ArcGISEnvironment
import com.sytenix.checkApplicationContext

/**
 * Stores networking authentication tokens and information to an encrypted
 * Shared Preferences instance for use on the Android platform.
 */
public class EncryptedPersistentArcGISCredentialStore private constructor() : PersistentArcGISCredentialStore {

    /**
     * Create a new instance of encrypted persistent ArcGIS Credential Store using application
     * context from [ArcGISEnvironment.applicationContext].
     */
    public companion object {
        /**
         * Each call builds a new instance; the preferences file is opened on first use, not here.
         */
        public fun create(): EncryptedPersistentArcGISCredentialStore {
            return EncryptedPersistentArcGISCredentialStore()
        }
    }

    /**
     * Lazy so this runs after init has set applicationContext. Property initializers run in
     * declaration order before init, so an eager initializer would read the lateinit field unset
     * and throw.
     */
    private val encryptedSharedPreferences by lazy {
        createEncryptedSharedPreferencesAndDeleteOnFailure(
            "com.sytenix.authentication.arcgiscredentials",
            applicationContext,
            "ArcGISCredentialStore"
        )
    }
    private lateinit var applicationContext: Context

    /**
     * The check comes before the `!!`. If the context is still null here, the `!!` throws
     * NullPointerException and no instance is created.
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
    override suspend fun add(entry: PersistentArcGISCredentialStore.Entry) {
        val sharedPreferencesEditor = encryptedSharedPreferences.edit()
        // The JSON of the key is the preference name, so adding an entry whose key is already
        // stored replaces its credential.
        sharedPreferencesEditor.putString(entry.key.toJson(), entry.credential.toJson())
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // read right after this sees the entry.
        sharedPreferencesEditor.apply()
    }

    /**
     * Returns a list of [PersistentArcGISCredentialStore.Entry] that represent the contents
     * of the store. Entries whose key or credential cannot be parsed are skipped.
     *
     * [suspend] function should be called on a background thread.
     *
     * @return list of entries in the store
     */
    override suspend fun getCredentials(): List<PersistentArcGISCredentialStore.Entry> {
        val arcGISCredentialStoreEntries = mutableListOf<PersistentArcGISCredentialStore.Entry>()
        encryptedSharedPreferences.all.forEach { (key, value) ->
            val arcGISCredentialStoreKey = ArcGISCredentialStore.Key.fromJsonOrNull(key)
            // Values are only ever written with putString. Any other value type in the file would
            // throw ClassCastException here rather than being skipped.
            val arcGISCredential = ArcGISCredential.fromJsonOrNull(value as String)
            if (arcGISCredentialStoreKey != null && arcGISCredential != null) {
                arcGISCredentialStoreEntries.add(
                    PersistentArcGISCredentialStore.Entry(
                        arcGISCredentialStoreKey,
                        arcGISCredential
                    )
                )
            }
        }
        // Empty when the store is empty or no entry parses.
        return arcGISCredentialStoreEntries
    }

    /**
     * Removes [entry] from the store for encrypted persistent storage.
     *
     * [suspend] function should be called on a background thread.
     *
     * @param entry to be removed from the store
     */
    override suspend fun remove(entry: PersistentArcGISCredentialStore.Entry) {
        val sharedPreferencesEditor = encryptedSharedPreferences.edit()
        // Only the key is used, so the entry's credential need not match what is stored. A key
        // that is not present is a no-op.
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

    /**
     * Updates an entry, represented by [Entry], in the store by adding it again.
     *
     * [suspend] function should be called on a background thread.
     *
     * @param entry to be updated in the store
     */
    override suspend fun update(entry: PersistentArcGISCredentialStore.Entry) {
        // Same as add, because putString with an existing key overwrites the stored value.
        add(entry)
    }
}
