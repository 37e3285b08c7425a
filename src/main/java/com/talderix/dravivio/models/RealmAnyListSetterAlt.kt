/*
 * Function object that replaces one list property of a Realm object with the elements of the
 * RealmAny given at construction. It sets the property to a list, clears it, then inserts every
 * element through the SDK's RealmAny list operator, passing updatePolicy and cache along.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Set realm any lists on a reference.
 */
class RealmAnyListSetterAlt(
    val obj: RealmObjectReference<*>,
    val key: PropertyKey,
    val value: Any,
    val updatePolicy: UpdatePolicy,
    val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val obj = obj
        val key = key
        // The stored value must be a RealmAny; any other type makes this cast throw.
        val value = value as RealmAny
        val updatePolicy = updatePolicy
        val cache = cache

        // The handle returned here is the list that the clear and insert below act on.
        val listRef = RealmInterop.realm_set_list(obj.objectPointer, key)

        // Empty the list before inserting the new values
        RealmInterop.realm_list_clear(listRef)

        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            listRef,
            false,
            false,
        ).run {
            // Inserting at index 0 into the just-cleared list keeps the source order, and the
            // result of insertAll is what invoke returns.
            insertAll(
                0,
                value.asList(),
                updatePolicy,
                cache,
            )
        }
    }
}
