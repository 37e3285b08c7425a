package com.talderix.dravivio.utilities

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * Keeps the Realm bookkeeping of managed objects (fields named io_realm_kotlin_*) out of the JSON
 * the app's Gson reads and writes; every model field is serialized as declared.
 */
class GsonExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes): Boolean = f.name.startsWith("io_realm_kotlin_")

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
