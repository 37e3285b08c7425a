/*
 * Reads and writes confirmationMessage on DraviVioGameCheckSettings through an untyped mutable
 * property reference, and casts the receiver on each call.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ConfirmationMessageProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "confirmationMessage",
    "getConfirmationMessage()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).confirmationMessage
    }

    /**
     * The cast is to String?, so null is accepted and stored, whereas the title and subtitle
     * references reject null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).confirmationMessage =
            value as String?
    }
}
