/*
 * Rewrites one list-valued property of a managed object using the Realm library's internal API,
 * reachable thanks to the file-level suppression. It makes the property a list, clears it, and
 * inserts the new elements from the front with the caller's update policy and cache.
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
internal class LicenseCommercialGroundsRequirementTypeIdListWriter(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any?> {
    override fun invoke(realmValue: RealmAny): Any? {
        val propertyPtr : NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, key)
        // Without this clear, inserting at index 0 would put the new elements ahead of the old
        // ones. For example, old [1] plus new [2, 3] would become [2, 3, 1] instead of [2, 3].
        RealmInterop.realm_list_clear(propertyPtr)

        // The result is whatever insertAll reports. If the captured value is not a RealmAny, the
        // cast throws before anything is inserted.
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
