/*
 * Lets callers read and write titleConfirmationNumberHistory on DraviVioGameCheckSettings as an
 * untyped value.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TitleConfirmationNumberHistoryProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "titleConfirmationNumberHistory", "getTitleConfirmationNumberHistory()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).titleConfirmationNumberHistory
    }

    /**
     * Null, or any value that is not a String, throws rather than being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).titleConfirmationNumberHistory = value as String
    }
}
