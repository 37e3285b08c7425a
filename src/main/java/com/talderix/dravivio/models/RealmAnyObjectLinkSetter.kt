/*
 * Sets a link property of a managed object from the object held in a RealmAny. Each invoke
 * validates the target reference, rejects a managed object owned by a different realm instance,
 * and writes the resulting link with setValueTransportByKey using a short-lived allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

// Stores the object held by a RealmAny as a link, copying unmanaged objects into the realm first
internal class RealmAnyObjectLinkSetter(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>,
    
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val reference = `$obj`
        val key = `$key`
        var obj: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        val updatePolicy = `$updatePolicy`
        val cache = `$cache`
        // Validation comes first, so an invalid target throws before any copy or write.
        reference.checkValid()
        val mediator = reference.mediator
        val realm = reference.owner
        // A null object skips both checks and is written as a null object transport.
        if (obj != null) {
            val objReference = obj.realmObjectReference
            if (objReference != null) {
                // Owner identity must match exactly, else the object is treated as outdated.
                if (objReference.owner != realm) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                obj = copyToRealm(mediator, realm.asValidLiveRealmReference(), obj, updatePolicy, cache)
            }
        }
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                reference,
                PropertyKey(key),
                allocator.realmObjectTransport(obj?.realmObjectReference)
            )
        } finally {
            // Freeing in finally releases the transport memory even when the write throws.
            allocator.free()
        }
    }
}
