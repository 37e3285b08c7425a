/*
 * Reads and writes submissionRepeatMessage on DraviVioGameCheckSettings through the Kotlin runtime
 * mutable property reference base class.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubmissionRepeatMessageProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "submissionRepeatMessage",
    "getSubmissionRepeatMessage()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).submissionRepeatMessage
    }

    /**
     * Only a non-null String passes this cast; any other value throws before the property changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).submissionRepeatMessage =
            value as String
    }
}
