/*
 * Exposes submissionFailedMessage on DraviVioGameCheckSettings as a reflective mutable property
 * reference with a java.lang.String getter descriptor.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubmissionFailedMessageProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "submissionFailedMessage",
    "getSubmissionFailedMessage()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).submissionFailedMessage
    }

    /**
     * The non-null String cast makes null and non-string values throw, and the message is left as
     * it was.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).submissionFailedMessage =
            value as String
    }
}
