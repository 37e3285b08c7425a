/*
 * Property reference for License.licenseTermTypeID. It reads and writes a nullable Int, and a
 * non-License receiver or a non-Int value fails its cast.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object LicenseTermTypeIdAccessor : MutablePropertyReference1Impl(License::class.java,
    "licenseTermTypeID", "getLicenseTermTypeID()Ljava/lang/Integer;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as License).licenseTermTypeID

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as License).licenseTermTypeID = `value` as Int?
  }
}
