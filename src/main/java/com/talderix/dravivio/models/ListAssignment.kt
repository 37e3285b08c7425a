/*
 * Rewrites a managed object's list property by fetching the native list for the property key,
 * clearing it and inserting the stored RealmAny's list through a RealmAny list operator.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

// Replaces the list property's contents with the elements of the list held by the assigned RealmAny value
internal class ListAssignment<T>(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: T,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val listPointer = RealmInterop.realm_set_list(obj.objectPointer, key)
        // Emptying the list first makes the new elements replace the old ones instead of following
        // them.
        RealmInterop.realm_list_clear(listPointer)
        val operator = realmAnyListOperator(
            obj.mediator,
            obj.owner,
            listPointer,
            false,
            false,
        )
        // Inserting at index 0 into the empty list keeps the source order, and insertAll's result
        // is returned.
        return operator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
