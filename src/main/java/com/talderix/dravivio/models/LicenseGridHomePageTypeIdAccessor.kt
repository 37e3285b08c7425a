/*
 * Property reference for License.licenseGridHomePageTypeID. Get returns the boxed Int or null; set
 * accepts null or an Int and rejects other types at the cast.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object LicenseGridHomePageTypeIdAccessor : MutablePropertyReference1Impl(License::class.java,
    "licenseGridHomePageTypeID", "getLicenseGridHomePageTypeID()Ljava/lang/Integer;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as License).licenseGridHomePageTypeID

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as License).licenseGridHomePageTypeID = `value` as Int?
  }
}
