/*
 * Overwrites a License dictionary property with the entries of the RealmAny stored in `value`. It
 * gets the native map for the property key, empties it, and then puts the new entries through a
 * RealmAny map operator with the given update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class LicenseRealmAnyMapSetter(
  private val obj: RealmObjectReference<License>,
  private val key: Long,
  private val `value`: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
  override fun invoke(realmValue: RealmAny) {
    val pointer: NativePointer<RealmMapT> =
        RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
    // Without this clear, keys missing from the new dictionary would survive, so {a:1} set from
    // {b:2} would end as {a:1, b:2}.
    RealmInterop.realm_dictionary_clear(pointer)
    realmAnyMapOperator(obj.mediator, obj.owner, pointer, false, false)
      .putAll((this.`value` as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
