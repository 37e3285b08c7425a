/*
 * Stores a nested dictionary in a RealmAny property of a managed object: the property is switched
 * to a native dictionary, emptied, and refilled from the dictionary wrapped by value, using the
 * given update policy and object cache.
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

/**
 * Replaces the dictionary stored in a RealmAny property with the dictionary held by [value].
 */
@Suppress("ktlint:standard:parameter-wrapping")
class HarvestRecordMapAssigner(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<out Any, RealmObjectReference<out BaseRealmObject>>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // Clearing first means keys absent from the new dictionary do not remain.
        RealmInterop.realm_dictionary_clear(pointer)
        val operator = realmAnyMapOperator(obj.mediator, obj.owner, pointer, false, false)
        // Entries go through the map operator, and nothing is returned, unlike the list assigner.
        operator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
