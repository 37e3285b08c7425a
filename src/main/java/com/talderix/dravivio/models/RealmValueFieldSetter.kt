/*
 * Writes an already converted RealmValue straight to one property of a managed FormType, with no
 * copying or validation of linked objects here.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class RealmValueFieldSetter(
    private val obj: RealmObjectReference<FormType>,
    private val key: PropertyKey, // native long
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
