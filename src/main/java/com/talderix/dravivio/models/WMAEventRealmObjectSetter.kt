// Realm's internal API is called directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Sets a link property of a managed object to the object inside a RealmAny, copying an unmanaged
 * object into the realm first; updatePolicy and cache guide that copy.
 */
class WMAEventRealmObjectSetter(private val obj: RealmObjectReference<*>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<RealmObjectInternal, RealmObjectInternal>): (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val reference = obj
        // If this yields null, both checks below are skipped and a null reference is written to
        // the property.
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // The target object must still be valid before its mediator and owner are read.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner: RealmReference = reference.owner
        if (value != null) {
            val realmObjectReference = value.realmObjectReference
            // A non-null reference means the object is already managed.
            if (realmObjectReference != null) {
                // Managed objects must belong to the same realm version
                if (realmObjectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // An unmanaged object is copied into the owner's live realm, and the managed copy
                // replaces value for the write below.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // This is null when value is null, which leads to a null object transport.
        val managedReference = value?.realmObjectReference
        // The transport lives in memory tracked by this allocator, and the finally block frees it
        // even if the write throws.
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(managedReference))
        } finally {
            allocator.free()
        }
    }
}
