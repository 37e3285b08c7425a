/*
 * Wraps the navigateHome boolean of DraviVioGameCheckSettings as a reflective mutable property
 * reference.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object NavigateHomeProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "navigateHome",
    "getNavigateHome()Z"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).navigateHome
    }

    /**
     * The non-null Boolean cast rejects null, so the flag can only be set to true or false.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).navigateHome =
            value as Boolean
    }
}
