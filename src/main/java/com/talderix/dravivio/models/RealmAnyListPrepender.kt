/*
 * Replaces the list held in one property of a managed object with the list inside a RealmAny
 * value. The object, key, update policy and cache are fixed at construction. invoke clears the
 * property's list and then inserts every element.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

   internal class RealmAnyListPrepender(
        private val obj: RealmObjectReference<out BaseRealmObject>,
        private val key: PropertyKey,
        private val value: Any?,
        private val updatePolicy: UpdatePolicy,
        private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
    ) :
        (RealmAny) -> Boolean {
        override fun invoke(realmValue: RealmAny): Boolean {
            val listPtr = RealmInterop.realm_set_list(obj.objectPointer, key)
            // Clearing first makes the stored list equal to the new one rather than the new items
            // followed by the old. It also leaves index 0 as the only insertion point.
            RealmInterop.realm_list_clear(listPtr)

            // Returns whatever insertAll reports. The value must be a RealmAny holding a list, or
            // the cast or asList fails.
            return realmAnyListOperator(
                obj.mediator,
                obj.owner,
                listPtr,
                false,
                false
            ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
        }
    }
