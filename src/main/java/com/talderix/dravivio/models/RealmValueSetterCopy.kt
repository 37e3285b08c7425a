/*
 * Writes a RealmValue into one property of the referenced Realm object, shaped as a (RealmValue)
 * -> Unit function so it can be handed to callbacks; the secondary constructor unwraps a
 * PropertyKey to its Long.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.types.BaseRealmObject

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class RealmValueSetterCopy(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : Function1<RealmValue, Unit> {

    override fun invoke(realmValue: RealmValue) {
        setValue(realmValue)
    }

    private fun setValue(value: RealmValue) {
        // Rebuilds the PropertyKey from the stored Long on every call.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), value)
    }

    /** The same setter for callers that hold the key as PropertyKey. */
    @Suppress("UNCHECKED_CAST")
    constructor(obj: RealmObjectReference<BaseRealmObject>, key: PropertyKey) : this(obj, key.key)
}
