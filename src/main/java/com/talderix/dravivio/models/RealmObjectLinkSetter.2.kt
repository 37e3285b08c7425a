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
 * Sets an object link property from a RealmAny. The cache is handed to copyToRealm for unmanaged
 * values.
 */
class RealmObjectLinkSetter(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {

    override fun invoke(realmValue: RealmAny) {
        setValue(obj, PropertyKey(key), realmValue.asRealmObject(BaseRealmObject::class), updatePolicy, cache)
    }

    private fun setValue(
        obj: RealmObjectReference<*>,
        key: PropertyKey,
        value: BaseRealmObject?,
        updatePolicy: UpdatePolicy,
        cache: MutableMap<BaseRealmObject, BaseRealmObject>
    ) {
        // Checks validity before any copy or write takes place.
        obj.checkValid()
        val mediator = obj.mediator
        val objRef = obj.owner
        // Managed objects must belong to the same realm version; unmanaged ones are copied in first.
        val newValue = value?.let {
            val realmObjectReference = it.realmObjectReference
            if (realmObjectReference != null) {
                if (realmObjectReference.owner != objRef) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
                it
            } else {
                copyToRealm(mediator, objRef.asValidLiveRealmReference(), it, updatePolicy, cache)
            }
        }
        // A null value gives a null row, so the link is cleared.
        val newRow = newValue?.realmObjectReference

        // The arena holds the native memory behind the transport value. It is freed only after the
        // write.
        val arena = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(obj, key, arena.realmObjectTransport(newRow))
        arena.free()
    }
}
