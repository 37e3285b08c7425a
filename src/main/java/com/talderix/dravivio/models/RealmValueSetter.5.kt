@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.internal.interop.PropertyKey

/**
 * Writes an already-converted RealmValue straight to the property with this key; it does no
 * conversion and copies no objects.
 */
class RealmValueSetter(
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
