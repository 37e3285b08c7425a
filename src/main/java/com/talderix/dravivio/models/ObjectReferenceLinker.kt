/*
 * Sets the object link at key on a managed target from a RealmAny value; an unmanaged object is
 * imported first, a managed one from another owner is refused, and the link is then written
 * natively.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.getRealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class ObjectReferenceLinker(private val obj: RealmObjectReference<BaseRealmObject>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val reference = obj
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        if (realmObject != null) {
            // A null reference means realmObject is unmanaged; a non-null one means it is already
            // stored in a realm.
            val existingReference = realmObject.getRealmObjectReference()
            if (existingReference != null) {
                // Managed objects must belong to the same realm version as the target.
                if (existingReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
            }
        }
        // Reference of the managed or newly copied object, or null when realmObject is null.
        val targetReference = realmObject?.getRealmObjectReference()
        // Owns the native memory for the transport created in the set call below.
        val allocator = JvmMemTrackingAllocator()
        try {
            // realmObjectTransport wraps targetReference so that setValueTransportByKey can write
            // it into the property at key.
            RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(targetReference))
        } finally {
            // Freed once the set call has returned or thrown.
            allocator.free()
        }
    }
}
