/*
 * Reassigns a managed object's dictionary property by getting its native dictionary, emptying it
 * and copying in every entry of the stored RealmAny's dictionary with the given update policy and
 * cache.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary property's contents with the entries of the dictionary held by the assigned RealmAny value
internal class DictionaryReassignment<T>(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: T,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val listPointer = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // Without this clear, old keys missing from the new value would survive alongside the
        // copied entries.
        RealmInterop.realm_dictionary_clear(listPointer)
        val operator = realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            listPointer,
            false,
            false,
        )
        // A stored value that is not a RealmAny fails this cast.
        operator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
