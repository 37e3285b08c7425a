// Stand-in for Realm Kotlin (io.realm.kotlin.RealmConfiguration): which classes a store keeps, under which name.
package io.realm.kotlin

import io.realm.kotlin.migration.RealmMigration
import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass

class RealmConfiguration private constructor(
    val schema: Set<KClass<out BaseRealmObject>>,
    val name: String,
    val schemaVersion: Long,
    val encryptionKey: ByteArray?,
    val compactOnLaunch: Boolean,
    val migration: RealmMigration?,
    val inMemory: Boolean,
) {
    /**
     * Unlike Realm Kotlin, where RealmConfiguration is an interface and the builder also takes a
     * directory and deleteRealmIfMigrationNeeded, this stub keeps only these settings, and
     * compactOnLaunch takes no callback.
     */
    class Builder(private val schema: Set<KClass<out BaseRealmObject>>) {
        private var name: String = "default.realm"
        private var schemaVersion: Long = 0
        private var encryptionKey: ByteArray? = null
        private var compactOnLaunch = false
        private var migration: RealmMigration? = null
        private var inMemory = false

        fun name(name: String): Builder = apply {
            require(name.isNotEmpty()) { "A non-empty filename must be provided." }
            this.name = name
        }

        fun schemaVersion(schemaVersion: Long): Builder = apply {
            require(schemaVersion >= 0) { "Realm schema version numbers must be 0 (zero) or higher. Yours was: $schemaVersion" }
            this.schemaVersion = schemaVersion
        }

        /** Realm keys are 64 bytes long. */
        fun encryptionKey(encryptionKey: ByteArray): Builder = apply {
            require(encryptionKey.size == 64) { "The provided key must be 64 bytes. The provided key was ${encryptionKey.size} bytes." }
            this.encryptionKey = encryptionKey.copyOf()
        }

        fun compactOnLaunch(): Builder = apply { compactOnLaunch = true }

        fun migration(migration: RealmMigration): Builder = apply { this.migration = migration }

        fun inMemory(): Builder = apply { inMemory = true }

        fun build(): RealmConfiguration =
            RealmConfiguration(schema.toSet(), name, schemaVersion, encryptionKey, compactOnLaunch, migration, inMemory)
    }

    companion object {
        fun create(schema: Set<KClass<out BaseRealmObject>>): RealmConfiguration = Builder(schema).build()
    }
}
