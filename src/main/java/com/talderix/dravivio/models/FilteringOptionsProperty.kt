/*
 * Gives untyped reflective access to the filteringOptions object held by
 * DraviVioGameCheckSettings, and casts both the receiver and the value on each call.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FilteringOptionsProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "filteringOptions",
    "getFilteringOptions()Lcom/talderix/dravivio/models/FilteringOptions;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).filteringOptions
    }

    /**
     * The cast is non-null, so a FilteringOptions instance is required; assigning null throws
     * instead of clearing the options.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).filteringOptions =
            value as FilteringOptions
    }
}
