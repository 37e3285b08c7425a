/*
 * Property reference for License.commercialVesselIDs, which reads and replaces the whole list on a
 * receiver cast to License.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object LicenseCommercialVesselIdsAccessor : MutablePropertyReference1Impl(License::class.java,
    "commercialVesselIDs", "getCommercialVesselIDs()Lio/realm/kotlin/types/RealmList;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as License).commercialVesselIDs

  /**
   * Generics are erased at runtime, so this cast checks only that the value is a RealmList and not
   * what its elements are.
   */
  @Suppress("UNCHECKED_CAST")
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as License).commercialVesselIDs = `value` as RealmList<Int>
  }
}
