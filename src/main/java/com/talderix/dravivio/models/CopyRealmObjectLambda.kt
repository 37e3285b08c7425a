// Realm's internal accessor API is used here.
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

/**
 * Function object that writes the Realm object inside a RealmAny into property key of obj, copying
 * an unmanaged object into obj's realm first with the given updatePolicy and cache.
 */
class CopyRealmObjectLambda(
    private val obj: RealmObjectReference<out BaseRealmObject>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(p1: RealmAny) =
        setRealmObject(p1)
    fun setRealmObject(realmAny: RealmAny) {
        // A null object bypasses the ownership checks and is written as a null reference.
        var value: BaseRealmObject? = realmAny.asRealmObject(BaseRealmObject::class)
        // Validity is checked first, because the mediator and owner of obj are needed both for the
        // owner comparison and for copyToRealm.
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        if (value != null) {
            val objRef = value.realmObjectReference
            if (objRef != null) {
                // Objects managed by another realm owner are rejected rather than linked across
                // owners.
                if (objRef.owner != owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                                "up-to-date version of the object in the given context before importing\n" +
                                "it."
                    )
                }
            } else {
                // Unmanaged objects are copied into the realm first
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // Here value is either null or managed by obj's owner, which is what the transport below
        // expects.
        val valueRef = value?.realmObjectReference
        // Native memory for the transport comes from this allocator and is released in finally
        // whether or not the write succeeds.
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                obj,
                PropertyKey(key),
                allocator.realmObjectTransport(valueRef)
            )
        } finally {
            allocator.free()
        }
    }
}
