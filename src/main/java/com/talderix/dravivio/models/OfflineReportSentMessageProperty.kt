/*
 * Gives untyped get and set access to offlineReportSentMessage on DraviVioGameCheckSettings.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OfflineReportSentMessageProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "offlineReportSentMessage", "getOfflineReportSentMessage()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).offlineReportSentMessage
    }

    /**
     * The cast runs before the assignment, so null or a non-String value throws and leaves the
     * field unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).offlineReportSentMessage = value as String
    }
}
