/*
 * Replaces a RealmAny property of a managed Realm object with a dictionary: it turns the property
 * into a native dictionary, clears it, then copies in every entry of the stored value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.types.BaseRealmObject

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

class RealmAnyMapTransportSetter(
    private val obj: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: kotlin.Long,
    private val value: kotlin.Any?,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: kotlin.collections.MutableMap<io.realm.kotlin.types.BaseRealmObject, io.realm.kotlin.types.BaseRealmObject>
) : kotlin.Function1<io.realm.kotlin.types.RealmAny, kotlin.Unit> {
    override operator fun invoke(realmValue: io.realm.kotlin.types.RealmAny): kotlin.Unit {

        val dictionaryPtr = io.realm.kotlin.internal.interop.RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing first means no earlier keys survive alongside the new entries.
        io.realm.kotlin.internal.interop.RealmInterop.realm_dictionary_clear(dictionaryPtr)

        // value must be a RealmAny holding a dictionary; putAll applies updatePolicy and the
        // shared cache to nested objects.
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            dictionaryPtr,
            false,
            false
        ).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
