/*
 * Overwrites one list property of a managed Realm object with the list held in a captured
 * RealmAny, using Realm internals made reachable by the file-level suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

// Replaces the property with a fresh native list holding the elements of the captured RealmAny list.
class RealmAnyListWriter(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: UnmanagedToManagedObjectCache) : (RealmAny) -> Any {
    /**
     * The realmValue argument is not read; the elements come from the captured value, and the
     * result of insertAll is handed back, unlike the dictionary writers, which return Unit.
     */
    override operator fun invoke(realmValue: RealmAny): Any {
        val pointer = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing before the insert leaves only the captured elements in the list.
        RealmInterop.realm_list_clear(pointer)
        // Inserting at index 0 into the now empty list keeps the source order, so elements a, b, c
        // land at positions 0, 1, 2.
        return realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
