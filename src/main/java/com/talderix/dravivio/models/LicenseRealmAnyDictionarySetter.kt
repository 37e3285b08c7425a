/*
 * Replaces the contents of a License dictionary property with the entries of the RealmAny held in
 * `value`. It opens the native dictionary for the property key and clears it. It then passes that
 * same pointer to a RealmAny map operator, which puts every entry, forwarding the update policy
 * and object cache.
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

public class LicenseRealmAnyDictionarySetter(
  private val obj: RealmObjectReference<License>,
  private val key: Long,
  private val `value`: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
  override fun invoke(realmValue: RealmAny) {
    RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key)).also({
      // Clearing first leaves exactly the new entries, so an existing {a:1, b:2} set from {b:3}
      // ends as {b:3}, not {a:1, b:3}.
      RealmInterop.realm_dictionary_clear(it)
    }).also({ pointer: NativePointer<RealmMapT> ->
      realmAnyMapOperator(obj.mediator, obj.owner, pointer, false, false)
        .putAll((this.`value` as RealmAny).asDictionary(), updatePolicy, cache)
    })
  }
}
