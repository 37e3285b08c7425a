/*
 * Replaces the contents of a License list property with the elements of the RealmAny held in
 * `value`. It opens the native list for the property key, clears it, and wraps it in a RealmAny
 * list operator. The operator inserts the new elements with the given update policy and object
 * cache, and the call returns what insertAll returns.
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

public class LicenseRealmAnyListAppender(
  private val obj: RealmObjectReference<License>,
  private val key: Long,
  private val `value`: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any? {
  override fun invoke(realmValue: RealmAny): Any? {
    val list: NativePointer<RealmListT> =
        RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
    RealmInterop.realm_list_clear(list)

    val operator = realmAnyListOperator(obj.mediator, obj.owner, list, false, false)

    // Inserting at index 0 into the list that was just cleared keeps the source order, so an
    // existing [x, y, z] set from [a, b] ends as [a, b]. The cast fails unless `value` is a
    // non-null RealmAny.
    return operator.insertAll(0, (this.`value` as RealmAny).asList(), updatePolicy, cache)
  }
}
