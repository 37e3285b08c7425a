/*
 * Function object bound to one Realm object reference and property key that writes each RealmValue
 * it receives into that property.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Set primitive values on a reference.
 */
class PrimitiveValueSetter(
    val obj: RealmObjectReference<*>,
    val key: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // Only the value changes between calls; object and key stay fixed.
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
