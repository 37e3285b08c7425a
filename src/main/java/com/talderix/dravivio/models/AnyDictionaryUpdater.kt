/*
 * Overwrites the dictionary property at key on the referenced object with the entries of value, a
 * RealmAny dictionary, through the realm's map operator.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class AnyDictionaryUpdater(private val obj: RealmObjectReference<BaseRealmObject>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // realm_set_dictionary makes the property hold a dictionary and returns the native pointer
        // used by both of the next steps.
        val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        RealmInterop.realm_dictionary_clear(pointer)
        val operator = realmAnyMapOperator(obj.mediator, obj.owner, pointer, false, false)
        // Each entry goes through the operator with updatePolicy and the cache map.
        operator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
