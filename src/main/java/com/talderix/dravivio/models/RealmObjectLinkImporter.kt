/*
 * Links the object held in a RealmAny into one property of a managed Realm object. It rejects
 * managed objects from another owner, copies unmanaged ones in with the given update policy and
 * cache, and then writes the link through a transport that must be freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

// Links the object held by a RealmAny to the property, copying it into the realm first when it is unmanaged.
class RealmObjectLinkImporter(private val obj: RealmObjectReference<*>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: UnmanagedToManagedObjectCache) : (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // An invalid target throws here, before any copying happens.
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        if (value != null) {
            val reference = value.realmObjectReference
            if (reference != null) {
                // Owners must match, because a reference owned by another realm instance or
                // version cannot be linked; the error suggests findLatest.
                if (reference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The copy replaces value, and the cache keeps one managed copy per unmanaged
                // object within the operation.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // Null when the RealmAny held no object; otherwise this is the managed reference produced
        // above.
        val managedReference = value?.realmObjectReference
        // Native memory for the transport comes from this allocator and is released in finally,
        // whether or not setValueTransportByKey succeeds.
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(managedReference))
        } finally {
            allocator.free()
        }
    }
}
