/*
 * Replaces a FormType property with a new nested list and fills it from the constructor's value,
 * which must be a RealmAny holding a list.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

class RealmListSetter(
    private val obj: RealmObjectReference<FormType>,
    private val key: PropertyKey, // native long
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val nestedListPointer = RealmInterop.realm_set_list(obj.objectPointer, key)
        // Clearing right after realm_set_list leaves the list empty, so insertAll at index 0
        // yields exactly the source elements in their original order.
        RealmInterop.realm_list_clear(nestedListPointer) // Remove any existing elements
        return realmAnyListOperator(obj.mediator, obj.owner, nestedListPointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
