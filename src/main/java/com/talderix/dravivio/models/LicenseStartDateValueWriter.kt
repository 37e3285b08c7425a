/*
 * Stores a ready-made value transport into one property of a managed object through the library's
 * internal object helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Stores an already converted value transport under key.
internal class LicenseStartDateValueWriter(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        // The transport is passed through unchanged. Any conversion of the start date must already
        // have been done by the caller.
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
