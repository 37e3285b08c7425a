/*
 * Stores the object inside a RealmAny as a link in one property of a managed object. invoke checks
 * the target reference, accepts a managed object only from the same realm instance, copies an
 * unmanaged object in with copyToRealm, and writes the link through a temporary allocator.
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

internal class RealmObjectLinkCopySetter(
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
        reference.checkValid()
        val mediator = reference.mediator
        val realm = reference.owner
        // When the RealmAny holds no object, nothing is copied and a null reference goes to
        // realmObjectTransport.
        if (obj != null) {
            val objReference = obj.realmObjectReference
            if (objReference != null) {
                // A managed object from another realm instance is rejected rather than copied.
                if (objReference.owner != realm) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The copy uses the captured update policy and cache, and its managed reference is
                // what gets linked.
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
            allocator.free()
        }
    }
}
