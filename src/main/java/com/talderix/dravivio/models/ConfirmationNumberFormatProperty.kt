/*
 * Lets callers get and set confirmationNumberFormat on a DraviVioGameCheckSettings receiver
 * through untyped values.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ConfirmationNumberFormatProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "confirmationNumberFormat", "getConfirmationNumberFormat()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).confirmationNumberFormat
    }

    /**
     * The cast is to non-null String, so null or a non-String value throws before the field is
     * assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).confirmationNumberFormat = value as String
    }
}
