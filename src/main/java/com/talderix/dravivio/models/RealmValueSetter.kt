/*
 * Writes a prepared RealmValue transport directly to one property of a managed FormType, addressed
 * by its property key.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * A second constructor takes the key as a raw Long and wraps it in a PropertyKey. It casts the
 * object reference to FormType unchecked, so a reference to another type is not rejected there.
 */
class RealmValueSetter(
    private val obj: RealmObjectReference<FormType>,
    private val key: PropertyKey, // native long
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }

    /** The same setter for callers that hold the key as Long. */
    @Suppress("UNCHECKED_CAST")
    constructor(obj: RealmObjectReference<*>, key: Long) : this(obj as RealmObjectReference<FormType>, PropertyKey(key))
}
