/*
 * Function object that links a property of a Realm object to the object inside a RealmAny. It
 * checks the target is valid. A managed value is rejected unless it has the same owner as the
 * target, and an unmanaged value is copied into the owner's live realm. The resulting reference,
 * or null, is written as a transport value whose allocator is always freed.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Set realm object link on a reference as a copy-to-realm operation.
 */
class RealmObjectLinkSetterAlt(
    val obj: RealmObjectReference<*>,
    val key: PropertyKey,
    val updatePolicy: UpdatePolicy,
    val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val obj = obj
        val key = key
        // Null when the RealmAny holds no object; it is reassigned below if an unmanaged copy is
        // made.
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        val updatePolicy = updatePolicy
        val cache = cache
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // Managed objects must belong to the same realm version as the target
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The managed copy replaces the unmanaged value, so the link points at the stored
                // object.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        val linkReference = value?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        try {
            // The transport only lives as long as the allocator, so the write must happen inside
            // this try.
            RealmObjectHelper.setValueTransportByKey(obj, key, allocator.realmObjectTransport(linkReference))
        } finally {
            allocator.free()
        }
    }
}
