/*
 * Property reference for License.licenseNumberDescription. Get reads the field from a receiver
 * cast to License, and set stores a nullable String.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object LicenseNumberDescriptionAccessor : MutablePropertyReference1Impl(License::class.java,
    "licenseNumberDescription", "getLicenseNumberDescription()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as License).licenseNumberDescription

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as License).licenseNumberDescription = `value` as String?
  }
}
