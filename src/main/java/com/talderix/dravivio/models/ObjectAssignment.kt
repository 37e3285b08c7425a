/*
 * Writes a realm object held in a RealmAny into an object property of a managed target. The target
 * is checked for validity first. An unmanaged value is imported with copyToRealm, while a managed
 * one must share the target's owner. The resulting reference is then passed to the native setter
 * through a temporary allocator.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Sets an object property to the realm object held by a RealmAny, importing it first if it is unmanaged
internal class ObjectAssignment<T>(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validity is checked before the mediator and owner are read, so an invalid target fails
        // here.
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        if (value != null) {
            // A null reference marks an unmanaged object, which is copied in below.
            val existingReference = value.realmObjectReference
            if (existingReference != null) {
                // Managed objects must belong to the same realm version as the target object
                if (existingReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // When value is null, a null reference is written.
        val managedReference = value?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(obj, key, allocator.realmObjectTransport(managedReference))
        } finally {
            // The allocator is freed in finally, so the transport memory is released even if the
            // write throws.
            allocator.free()
        }
    }
}
