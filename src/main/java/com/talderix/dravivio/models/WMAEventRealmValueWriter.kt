// Realm's internal API is called directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already converted RealmValue straight into the property that key names on obj, and can
 * be passed wherever a function value is expected.
 */
class WMAEventRealmValueWriter(private val obj: RealmObjectReference<*>, private val key: Long): (RealmValue) -> Unit {
    /**
     * invoke only forwards to writeRealmValue, so both entry points have the same effect.
     */
    override fun invoke(realmValue: RealmValue) { writeRealmValue(realmValue) }

    fun writeRealmValue(realmValue: RealmValue) =
        RealmObjectHelper.setValueTransportByKey(this.obj, PropertyKey(this.key), realmValue)
}
