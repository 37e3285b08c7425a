/*
 * Acts as a callback that overwrites a Realm object's list property: it fetches a list handle for
 * the property, empties it, then inserts the stored value's elements from index 0, returning the
 * operator's Boolean result.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListPointer
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

public class ListSetAction(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Boolean {

    // Replaces the list property's contents with the elements of the RealmAny list value
    override fun invoke(realmValue: RealmAny): Boolean {
        val listSetterPointer: RealmListPointer =
            RealmInterop.realm_set_list(obj.objectPointer, key)
        // Clearing before inserting at index 0 means the old elements are replaced rather than
        // left after the new ones.
        RealmInterop.realm_list_clear(listSetterPointer)

        // The cast throws if value is not a RealmAny.
        return realmAnyListOperator(obj.mediator, obj.owner, listSetterPointer, false, false)
            .insertAll(
                0,
                (value as RealmAny).asList(),
                updatePolicy,
                cache,
            )
    }
}
