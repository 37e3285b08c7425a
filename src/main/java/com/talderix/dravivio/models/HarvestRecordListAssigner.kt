/*
 * Stores a nested list in a RealmAny property of a managed object: the property is switched to a
 * native list, emptied, and refilled from the list wrapped by value, using the given update policy
 * and object cache.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list stored in a RealmAny property with the list held by [value].
 */
@Suppress("ktlint:standard:parameter-wrapping")
class HarvestRecordListAssigner(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<out Any, RealmObjectReference<out BaseRealmObject>>,
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val ptr: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, key)
        // Clearing first leaves only the elements inserted below.
        RealmInterop.realm_list_clear(ptr)
        val operator = realmAnyListOperator(obj.mediator, obj.owner, ptr, false, false)
        // Inserting at index 0 into the now empty list keeps the source order.
        return operator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
