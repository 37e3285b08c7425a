/*
 * Writes an already converted RealmValue straight into the property with the given key on a
 * managed License, with no type conversion or validation here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

public class LicenseRealmValueFieldSetter(
  private val obj: RealmObjectReference<License>,
  private val key: Long,
) : (RealmValue) -> Unit {
  override fun invoke(realmValue: RealmValue) {
    // The key is wrapped in a PropertyKey, which identifies the column that the transport value is
    // written to.
    RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
  }
}
