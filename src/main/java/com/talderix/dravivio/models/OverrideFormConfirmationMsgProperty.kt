/*
 * Binds the overrideFormConfirmationMsg flag of DraviVioGameCheckSettings to a mutable property
 * reference whose Z descriptor means a primitive boolean.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OverrideFormConfirmationMsgProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "overrideFormConfirmationMsg",
    "getOverrideFormConfirmationMsg()Z"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).overrideFormConfirmationMsg
    }

    /**
     * The value is unboxed through a non-null cast, so null throws rather than resetting the
     * override.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).overrideFormConfirmationMsg =
            value as Boolean
    }
}
