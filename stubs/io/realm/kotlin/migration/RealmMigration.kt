// Stand-in for Realm Kotlin (io.realm.kotlin.migration): the hook run when a store opens under a newer schema version.
package io.realm.kotlin.migration

import io.realm.kotlin.Realm

interface RealmMigration

/** Called once with the old and new schema versions; the store keeps every property the classes still declare. */
interface AutomaticSchemaMigration : RealmMigration {
    fun migrate(migrationContext: MigrationContext)

    interface MigrationContext {
        val oldRealm: Realm
        val newRealm: Realm
        val oldSchemaVersion: Long
        val newSchemaVersion: Long
    }
}
