/*
 * Writes a RealmObject link into a property of a managed License, taking the object out of a
 * RealmAny argument. The source object is checked or imported first. If it is managed, it must
 * come from the same realm reference as the target. If it is unmanaged, it is copied in with the
 * update policy and cache. Its reference is then stored under the property key using memory from a
 * tracking allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.getRealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class LicenseRealmObjectPropertyUpdater(
  private val obj: RealmObjectReference<License>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
  override fun invoke(realmValue: RealmAny) {
    var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Fails fast on an invalid target before anything is copied into the realm.
    obj.checkValid()
    val mediator: Mediator = obj.mediator
    val owner: RealmReference = obj.owner
    if (realmObject != null) {
      val objectReference = realmObject.getRealmObjectReference()
      if (objectReference != null) {
        // Managed objects must belong to the same realm version as the target
        if (objectReference.owner != owner) {
          // An object read from a different realm version cannot be linked; it has to be
          // re-fetched in the target's context first.
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Unmanaged objects are imported before being linked
        realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
      }
    }
    // The reference is null only when no object was supplied, which clears the link.
    val reference = realmObject?.getRealmObjectReference()
    val allocator = JvmMemTrackingAllocator()
    try {
      RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(reference))
    } finally {
      // Releases the allocator's native memory in all cases, including when setValueTransportByKey
      // throws.
      allocator.free()
    }
  }
}
