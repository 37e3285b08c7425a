/*
 * Writes an already converted value transport straight into one property of a managed object,
 * using the library's internal object helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Stores an already converted value transport under key.
internal class LicenseShellfishGroundsValueWriter(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        // No owner test, copy or conversion happens here, so the transport is stored exactly as
        // the caller built it.
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
