/*
 * Sets an object link property of a managed Realm object from the object held in a RealmAny. A
 * managed value must share the target's owner, an unmanaged one is copied into the realm first,
 * and the resulting reference is written through a native value transport. The secondary
 * constructor accepts a PropertyKey and a plain map and forwards them to the primary one.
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
class RealmObjectImporter(private val obj: RealmObjectReference<*>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: UnmanagedToManagedObjectCache) : (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validity is checked before mediator and owner are read, so an invalid target fails
        // before anything is copied into the realm.
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        // A null value skips the import and reaches the transport as a null reference.
        if (value != null) {
            val reference = value.realmObjectReference
            if (reference != null) {
                // A managed object whose owner differs from the target's is rejected rather than
                // linked; the message directs the caller to findLatest.
                if (reference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied using the update policy and cache, so the same
                // unmanaged object met twice in one import resolves to one managed copy, and value
                // now points at that copy.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // Read after the copy so that it is the managed object's reference, or null when there is
        // no value.
        val managedReference = value?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        // The allocator owns the transport's native memory, and the finally block frees it even
        // when the write throws.
        try {
            RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(managedReference))
        } finally {
            allocator.free()
        }
    }

    /** The same setter for callers that hold the key as PropertyKey. */
    @Suppress("UNCHECKED_CAST")
    constructor(obj: RealmObjectReference<*>, key: PropertyKey, updatePolicy: UpdatePolicy, cache: MutableMap<BaseRealmObject, BaseRealmObject>) : this(obj, key.key, updatePolicy, cache as UnmanagedToManagedObjectCache)
}
