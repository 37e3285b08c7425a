/*
 * Exposes the postReport object of DraviVioGameCheckSettings as a reflective mutable reference,
 * with the receiver cast on each call.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PostReportProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "postReport",
    "getPostReport()Lcom/talderix/dravivio/models/PostReport;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).postReport
    }

    /**
     * Needs a non-null PostReport; null or another type throws ClassCastException or a null-cast
     * failure.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).postReport =
            value as PostReport
    }
}
