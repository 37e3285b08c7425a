/*
 * Writes the list inside the captured RealmAny value into the list property at key of a managed
 * object, discarding what the list held before.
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

internal class AnyListReplacer(private val obj: RealmObjectReference<BaseRealmObject>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Emptied before inserting so the old elements do not remain after the new ones.
        RealmInterop.realm_list_clear(pointer)
        val operator = realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false)
        // The cast throws if value is not a RealmAny list; the result of insertAll becomes the
        // result of invoke.
        return operator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
