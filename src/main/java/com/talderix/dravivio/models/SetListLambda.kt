// Realm's internal accessor API is used here.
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

/**
 * Function object that replaces property key of obj with a list copied from the constructor's
 * value, returning the Boolean from insertAll; its invoke argument is ignored.
 */
class SetListLambda(
    private val obj: RealmObjectReference<out BaseRealmObject>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Boolean {
    override fun invoke(p1: RealmAny) =
        setRealmList(p1)
    fun setRealmList(realmValue: RealmAny): Boolean {
        // The list is empty at insertion time, so index 0 keeps the source order.
        val insertionIdx = 0
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Removes any elements before the new ones are inserted.
        RealmInterop.realm_list_clear(pointer)
        // A value that is not a RealmAny makes the cast throw; object elements are imported using
        // updatePolicy and cache.
        return realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false)
            .insertAll(insertionIdx, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
