package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list property at key with the elements of the RealmAny held in value.
 */
private class RealmAnyListSetter(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val list = RealmInterop.realm_set_list(obj.objectPointer, key)
        // Cleared first so the result is a replacement, not an append; an empty source list leaves
        // the property empty.
        RealmInterop.realm_list_clear(list)
        // value must be a RealmAny holding a list, or the cast or asList throws.
        return realmAnyListOperator(obj.mediator, obj.owner, list, false, false)
            .insertAll(
                0,
                (value as RealmAny).asList(),
                updatePolicy,
                cache
            )
    }
}
