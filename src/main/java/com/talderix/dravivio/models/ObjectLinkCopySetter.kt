/*
 * Writes a single object link into a property of a managed Realm object, taking the new target
 * wrapped in a RealmAny. invoke unwraps the object, copies an unmanaged one into the realm or
 * checks that a managed one shares the owner's realm reference, and then passes its reference to
 * RealmObjectHelper as a native transport. A null target stores an empty link. The file-level
 * suppression lets the code call the library's internal APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.getRealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Stores the object held by a [RealmAny] as a link in the given property,
 * copying unmanaged objects into the realm first.
 */
class ObjectLinkCopySetter(
    private val obj: RealmObjectReference<BaseRealmObject>,
    private val key: PropertyKey,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val primaryKey = realmValue.asRealmObject(BaseRealmObject::class)
        // The owning object must still be valid before its mediator and owner are read, or this
        // call throws.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val owner: RealmReference = obj.owner
        val newRefRaw: BaseRealmObject? =
            if (primaryKey != null) {
                // A null reference means the object is unmanaged, so it has to be copied in before
                // it can be linked.
                when (val ref = getRealmObjectReference(primaryKey)) {
                    null -> { // Unmanaged, copy to realm
                        // The copy goes through updatePolicy and the shared cache, and the link
                        // then points at the returned managed copy, not at the caller's instance.
                        copyToRealm(
                            mediator,
                            owner.asValidLiveRealmReference(),
                            primaryKey,
                            updatePolicy,
                            cache
                        )
                    }
                    else -> { // Managed, verify owners
                        // Throws IllegalArgumentException when the managed target belongs to a
                        // different realm reference than the owning object.
                        require(ref.owner == owner) {
                            "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                                    "up-to-date version of the object in the given context before importing\n" +
                                    "it."
                        }
                        primaryKey
                    }
                }
            } else { // Null object
                null
            }

        val newRef = newRefRaw?.let {
            getRealmObjectReference(it)
        }

        val scope = JvmMemTrackingAllocator()

        try {
            RealmObjectHelper.setValueTransportByKey(
                obj,
                key,
                scope.realmObjectTransport(newRef),
            )
        } finally {
            // Releases the native memory behind the transport even when the write throws.
            scope.free()
        }
    }
}
