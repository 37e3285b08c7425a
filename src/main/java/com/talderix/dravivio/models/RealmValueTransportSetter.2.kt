@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.internal.interop.PropertyKey

/**
 * Passes a prepared RealmValue to the property with this key unchanged; no conversion or object
 * copying happens here.
 */
class RealmValueTransportSetter(
    private val obj: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: kotlin.Long
) : kotlin.Function1<io.realm.kotlin.internal.interop.RealmValue, kotlin.Unit> {
    override operator fun invoke(realmValue: io.realm.kotlin.internal.interop.RealmValue): kotlin.Unit =
        io.realm.kotlin.internal.RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            realmValue
        )
}
