/*
 * Exposes confirmationPageSubtitle on DraviVioGameCheckSettings as a mutable property reference,
 * with the name and getter descriptor passed to the base constructor.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ConfirmationPageSubtitleProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "confirmationPageSubtitle",
    "getConfirmationPageSubtitle()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).confirmationPageSubtitle
    }

    /**
     * The non-null String cast makes a null value throw, unlike the nullable casts used for the
     * confirmation message and details.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).confirmationPageSubtitle =
            value as String
    }
}
