@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the contents of the list property with the elements of the given [RealmAny] list.
 */
class RealmAnyListSetter(
    private val obj: RealmObjectReference<BaseRealmObject>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Any?> {
    override fun invoke(realmValue: RealmAny): Any? {
        // Makes the property hold a list and returns its handle. Clearing it next leaves only the
        // new elements, with nothing left from before.
        val list: NativePointer<RealmListT> =
            RealmInterop.realm_set_list(obj.objectPointer, key)
        RealmInterop.realm_list_clear(list)

        val listOperator = realmAnyListOperator(obj.mediator, obj.owner, list, false, false)
        // Elements come from value, not realmValue. value must be a RealmAny holding a list, or
        // the cast throws. Inserting at 0 into the cleared list keeps the source order.
        return listOperator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
