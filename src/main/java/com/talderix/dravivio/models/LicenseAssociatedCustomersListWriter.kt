/*
 * Rewrites one list-valued property of a managed object through the Realm library's internal API,
 * which the file-level suppression makes callable. It turns the property into a list handle,
 * empties that list, then refills it in order, with the caller's update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

// Replaces the list stored under key with the elements of the captured RealmAny value.
internal class LicenseAssociatedCustomersListWriter(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any?> {
    override fun invoke(realmValue: RealmAny): Any? {
        val propertyPtr : NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, key)
        // Clearing first means the list ends up holding only the new elements. For example, old
        // [a, b] and new [x, y] give [x, y], not [x, y, a, b].
        RealmInterop.realm_list_clear(propertyPtr)

        // Insertion starts at index 0 and the result is whatever insertAll reports. The captured
        // value must be a RealmAny, or the cast throws ClassCastException.
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            propertyPtr,
            false,
            false
        ).insertAll(
            0, (value as RealmAny).asList(), updatePolicy, cache
        )
    }

}
