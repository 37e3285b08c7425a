package com.talderix.dravivio.models

/**
 * One licence holder kept by an earlier app version, the record MainActivity.migrateCustomers
 * works on while it moves them into Realm (app.di.provider.TabLoadContinuation keeps it across
 * suspensions).
 */
class LicenseMigrationRecord
