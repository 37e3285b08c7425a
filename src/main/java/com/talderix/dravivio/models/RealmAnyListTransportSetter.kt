/*
 * Replaces a RealmAny property of a managed Realm object with a list: it turns the property into a
 * native list, clears it, then inserts every element of the stored value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.types.BaseRealmObject

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

class RealmAnyListTransportSetter(
    private val obj: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: kotlin.Long,
    private val value: kotlin.Any?,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: kotlin.collections.MutableMap<io.realm.kotlin.types.BaseRealmObject, io.realm.kotlin.types.BaseRealmObject>
) : kotlin.Function1<io.realm.kotlin.types.RealmAny, kotlin.Any?> {
    override operator fun invoke(realmValue: io.realm.kotlin.types.RealmAny): kotlin.Any? {

        val listPtr = io.realm.kotlin.internal.interop.RealmInterop.realm_set_list(
            obj.objectPointer,
            PropertyKey(key)
        )
        // Clearing first leaves the property holding exactly the elements of value.
        io.realm.kotlin.internal.interop.RealmInterop.realm_list_clear(listPtr)

        // value must be a RealmAny holding a list, or the cast or asList() fails; updatePolicy and
        // cache govern how nested objects are copied.
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            listPtr,
            false,
            false
        ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
