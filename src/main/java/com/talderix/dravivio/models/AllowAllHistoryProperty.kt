/*
 * Wraps the allowAllHistory flag of DraviVioGameCheckSettings as a mutable property reference; the
 * Z at the end of the descriptor marks a primitive boolean getter.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AllowAllHistoryProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "allowAllHistory",
    "getAllowAllHistory()Z"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).allowAllHistory
    }

    /**
     * The value is unboxed through a non-null cast, so passing null throws instead of clearing the
     * flag.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).allowAllHistory =
            value as Boolean
    }
}
