// Realm's internal API is called directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.RealmAny

/**
 * Replaces a list-valued property of a managed object with the list held in value; obj, key,
 * updatePolicy and cache are fixed at construction, so each instance serves one property write.
 */
class WMAEventRealmListSetter(private val obj: RealmObjectReference<*>, private val key: Long, private val `value`: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<RealmObjectInternal, RealmObjectInternal>): (RealmAny) -> Any? {
    /**
     * The elements are taken from value, which must be a RealmAny holding a list; insertAll's
     * result is returned.
     */
    override fun invoke(realmValue: RealmAny): Any? {
        val realm_set_listPtr: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing before inserting at index 0 leaves the property holding exactly the new
        // elements, in their given order.
        RealmInterop.realm_list_clear(realm_set_listPtr)
        // Mediator and owner come from obj, and updatePolicy and cache are handed on to insertAll.
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            realm_set_listPtr,
            false,
            false,
        ).insertAll(
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache,
        )
    }
}
