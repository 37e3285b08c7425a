// Realm's internal API is called directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Stores a RealmValue into the property at key on obj through setValueTransportByKey, and fits
 * anywhere a (RealmValue) -> Unit is expected.
 */
class WMAEventUnboxedValueWriter(private val obj: RealmObjectReference<*>, private val key: Long): (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) { writeRealmValue(realmValue) }

    /**
     * A PropertyKey is built from the stored Long on each call, so the effect is the same whether
     * this is reached through invoke or called directly.
     */
    fun writeRealmValue(realmValue: RealmValue) =
        RealmObjectHelper.setValueTransportByKey(this.obj, PropertyKey(this.key), realmValue)
}
