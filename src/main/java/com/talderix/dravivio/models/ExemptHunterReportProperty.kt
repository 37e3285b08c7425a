/*
 * Lets callers read and write the exemptHunterReport model on DraviVioGameCheckSettings through
 * untyped get and set calls.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ExemptHunterReportProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "exemptHunterReport", "getExemptHunterReport()Lcom/talderix/dravivio/models/ExemptHunterReport;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).exemptHunterReport
    }

    /**
     * Null or a value of another class throws here, before any assignment happens.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).exemptHunterReport = value as ExemptHunterReport
    }
}
