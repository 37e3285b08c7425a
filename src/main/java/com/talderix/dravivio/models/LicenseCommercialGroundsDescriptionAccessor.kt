/*
 * Property reference for License.commercialGroundsDescription. Get casts the receiver to License
 * and reads the field; set stores a nullable String, and any other value type fails the cast.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object LicenseCommercialGroundsDescriptionAccessor : MutablePropertyReference1Impl(License::class.java,
    "commercialGroundsDescription", "getCommercialGroundsDescription()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as License).commercialGroundsDescription

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as License).commercialGroundsDescription = `value` as String?
  }
}
