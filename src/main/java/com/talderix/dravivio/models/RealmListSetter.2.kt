@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list at key with the elements of value, which must be a RealmAny list.
 */
internal class RealmListSetter(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {

    // Clears the list property and fills it with the elements of the given RealmAny list
    override fun invoke(realmValue: RealmAny): Any {
        RealmInterop.realm_set_list(obj.objectPointer, key).run {
            // Clearing first means the list ends up holding only the new elements.
            RealmInterop.realm_list_clear(this)
            // Inserts the new elements at index 0 in their given order and returns insertAll's
            // result.
            return realmAnyListOperator(
                obj.mediator,
                obj.owner,
                this,
                false,
                false
            ).insertAll(
                0,
                (value as RealmAny).asList(),
                updatePolicy,
                cache
            )
        }
    }
}
