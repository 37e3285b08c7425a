/*
 * Reflective getter and setter for confirmationPageTitle on DraviVioGameCheckSettings; each call
 * casts the receiver before it touches the property.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ConfirmationPageTitleProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "confirmationPageTitle",
    "getConfirmationPageTitle()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).confirmationPageTitle
    }

    /**
     * Requires a non-null String, so null or any other type throws before the title changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).confirmationPageTitle =
            value as String
    }
}
