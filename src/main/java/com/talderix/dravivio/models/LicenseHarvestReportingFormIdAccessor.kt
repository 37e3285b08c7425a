/*
 * Property reference for License.harvestReportingFormId. Get returns the boxed Int or null; set
 * accepts null or an Int and rejects other types at the cast.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object LicenseHarvestReportingFormIdAccessor : MutablePropertyReference1Impl(License::class.java,
    "harvestReportingFormId", "getHarvestReportingFormId()Ljava/lang/Integer;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as License).harvestReportingFormId

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as License).harvestReportingFormId = `value` as Int?
  }
}
