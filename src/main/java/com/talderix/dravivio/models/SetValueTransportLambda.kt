// Realm's internal accessor API is used here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

/**
 * Function object that stores a prepared RealmValue into property key of obj.
 */
class SetValueTransportLambda(
    private val obj: RealmObjectReference<out BaseRealmObject>,
    private val key: Long
) : (RealmValue) -> Unit {
    override fun invoke(p1: RealmValue) =
        setValue(p1)
    /**
     * The value is written as given; no transport is allocated or released in this class.
     */
    fun setValue(value: RealmValue) = RealmObjectHelper.setValueTransportByKey(
        obj,
        PropertyKey(key),
        value
    )
}
