/*
 * Writes a given RealmValue transport straight into the property at key of a managed object on
 * every invoke.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

/**
 * The secondary constructor casts any object reference to the BaseRealmObject type and unwraps
 * PropertyKey to its Long key.
 */
internal class ValueTransportSetter(private val obj: RealmObjectReference<BaseRealmObject>, private val key: Long) : (RealmValue) -> Unit {
    override fun invoke(value: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), value)
    }

    /** The same setter for callers that hold the key as PropertyKey. */
    @Suppress("UNCHECKED_CAST")
    constructor(obj: RealmObjectReference<*>, key: PropertyKey) : this(obj as RealmObjectReference<BaseRealmObject>, key.key)
}
