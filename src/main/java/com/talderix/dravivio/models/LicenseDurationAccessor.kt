/*
 * Property reference for License.duration. Set casts to a non-null String, so passing null throws
 * instead of clearing the field.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object LicenseDurationAccessor : MutablePropertyReference1Impl(License::class.java,
    "duration", "getDuration()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as License).duration

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as License).duration = `value` as String
  }
}
