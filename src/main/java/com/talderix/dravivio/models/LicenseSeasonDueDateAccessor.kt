/*
 * Property reference for License.seasonDueDate. Get reads the nullable RealmInstant from a
 * receiver cast to License, and set writes null or a RealmInstant.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object LicenseSeasonDueDateAccessor : MutablePropertyReference1Impl(License::class.java,
    "seasonDueDate", "getSeasonDueDate()Lio/realm/kotlin/types/RealmInstant;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as License).seasonDueDate

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as License).seasonDueDate = `value` as RealmInstant?
  }
}
