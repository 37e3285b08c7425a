/*
 * Property reference for License.seasonStartDate. Get reads the nullable RealmInstant from a
 * receiver cast to License, and set writes null or a RealmInstant.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object LicenseSeasonStartDateAccessor : MutablePropertyReference1Impl(License::class.java,
    "seasonStartDate", "getSeasonStartDate()Lio/realm/kotlin/types/RealmInstant;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as License).seasonStartDate

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as License).seasonStartDate = `value` as RealmInstant?
  }
}
