package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Wraps FormType.requireLinkedLicensesToReportHarvest as a mutable property reference; get and set
 * cast the receiver to FormType, and set needs a non-null Boolean.
 */
object RequireLinkedLicensesToReportHarvestProperty : MutablePropertyReference1Impl(
    FormType::class,
    "requireLinkedLicensesToReportHarvest",
    "getRequireLinkedLicensesToReportHarvest()Z"
) {
    override fun get(receiver: Any?): Any? =
        (receiver as FormType).requireLinkedLicensesToReportHarvest

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).requireLinkedLicensesToReportHarvest = value as Boolean
    }
}
