/*
 * Binds a managed object reference and a raw property key so that a later call writes the given
 * RealmValue into that property with setValueTransportByKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class RealmValueTransportSetter(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            `$obj`,
            PropertyKey(`$key`),
            realmValue
        )
    }
}
