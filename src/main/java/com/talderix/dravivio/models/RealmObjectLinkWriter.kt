/*
 * Points an object-link property of a managed Realm object at the Realm object held in a RealmAny,
 * or clears the link when that object is null. A value that is already managed must share the
 * target's owner. An unmanaged value is first copied into the owner's realm using the given update
 * policy and cache. The link is then written by key through a native transport, and the allocator
 * for that transport is freed in a finally block even when the write throws.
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

public class RealmObjectLinkWriter constructor(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // The target is checked before any copy happens, so an invalid target fails without
        // importing the value.
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        // Unmanaged objects are copied into the realm before they are linked.
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // A managed object from a different owner, such as an older version, is rejected
                // rather than linked.
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The cache maps unmanaged objects to their managed copies and is shared with
                // copyToRealm across the whole import.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // This is null when the value is null, so the transport written below clears the link.
        val linkedReference = value?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(linkedReference))
        } finally {
            allocator.free()
        }
    }

    /** The same setter for callers that hold the key as PropertyKey. */
    @Suppress("UNCHECKED_CAST")
    constructor(obj: RealmObjectReference<out BaseRealmObject>, key: PropertyKey, updatePolicy: UpdatePolicy, cache: MutableMap<BaseRealmObject,BaseRealmObject>) : this(obj, key.key, updatePolicy, cache as MutableMap<BaseRealmObject, BaseRealmObject>)
}
