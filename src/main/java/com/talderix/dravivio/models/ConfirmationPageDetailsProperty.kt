/*
 * Exposes confirmationPageDetails on DraviVioGameCheckSettings as a mutable property reference
 * whose getter descriptor returns java.lang.String.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ConfirmationPageDetailsProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "confirmationPageDetails",
    "getConfirmationPageDetails()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).confirmationPageDetails
    }

    /**
     * Null passes the nullable cast and is written through; any value that is not a String throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).confirmationPageDetails =
            value as String?
    }
}
