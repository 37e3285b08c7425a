/*
 * Replaces a list property on a managed object with the list held by value: invoke gets the list
 * at key, clears it, then inserts every element from index 0 and returns what insertAll returns.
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

internal class AnyListRefresher(private val obj: RealmObjectReference<BaseRealmObject>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // With the list empty, inserting at 0 keeps the new elements in order, so [a, b] yields
        // exactly [a, b].
        RealmInterop.realm_list_clear(pointer)
        return realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
