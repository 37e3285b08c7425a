/*
 * Wraps titleConfirmationNumberAll as a mutable reference that reads and writes it after casting
 * the receiver to DraviVioGameCheckSettings.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TitleConfirmationNumberAllProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "titleConfirmationNumberAll", "getTitleConfirmationNumberAll()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).titleConfirmationNumberAll
    }

    /**
     * Because the cast is to non-null String, null or another type throws before the field is
     * assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).titleConfirmationNumberAll = value as String
    }
}
