/*
 * Binds a managed object and one property key into a function that writes a transport value to
 * that property. Each invoke passes its argument straight to setValueTransportByKey, so the same
 * writer can be reused for several values.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

internal class ValueTransportWriter(private val obj: RealmObjectReference<out BaseRealmObject>, private val key: PropertyKey):
        (RealmValue) -> Unit {
    /**
     * The realmValue is written as given, with no conversion or type check here.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }

    /** The same setter for callers that hold the key as Long. */
    @Suppress("UNCHECKED_CAST")
    constructor(obj: RealmObjectReference<BaseRealmObject>, key: Long) : this(obj, PropertyKey(key))
}
