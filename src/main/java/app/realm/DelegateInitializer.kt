package app.realm

import io.realm.kotlin.migration.AutomaticSchemaMigration

/**
 * The migration RealmOpenTask gives the app Realm. Every schema change of the app so far only adds
 * or drops classes and properties, which the automatic migration does by itself, so there is no
 * data to move here.
 */
class DelegateInitializer : AutomaticSchemaMigration {
    override fun migrate(migrationContext: AutomaticSchemaMigration.MigrationContext) {
    }
}
