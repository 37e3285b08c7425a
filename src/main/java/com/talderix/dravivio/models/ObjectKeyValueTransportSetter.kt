/*
 * Binds a managed object reference and a property key into a function that writes a RealmValue
 * transport into that property through RealmObjectHelper.setValueTransportByKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class ObjectKeyValueTransportSetter(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // The raw Long key is wrapped in a PropertyKey on each call.
        RealmObjectHelper.setValueTransportByKey(
            `$obj`,
            PropertyKey(`$key`),
            realmValue
        )
    }
}
