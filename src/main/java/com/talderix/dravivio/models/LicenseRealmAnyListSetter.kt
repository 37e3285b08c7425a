/*
 * Overwrites a License list property with the elements of the RealmAny stored in `value`. It gets
 * the native list for the property key, empties it, and then inserts the new elements through a
 * RealmAny list operator, using the given update policy and cache, and returns that operator's
 * insertAll result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class LicenseRealmAnyListSetter(
  private val obj: RealmObjectReference<License>,
  private val key: Long,
  private val `value`: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any? {
  override fun invoke(realmValue: RealmAny): Any? {
    val pointer: NativePointer<RealmListT> =
        RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
    // Without this clear the old elements would stay behind the inserted ones, so existing [x, y]
    // set from [a] would become [a, x, y] instead of [a].
    RealmInterop.realm_list_clear(pointer)
    return realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false)
      .insertAll(0, (this.`value` as RealmAny).asList(), updatePolicy, cache)
  }
}
