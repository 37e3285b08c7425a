/*
 * Exposes wmaAdditionalFilter, typed by its descriptor as the WMAAdditionalFilter model, for
 * untyped reads and writes.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WmaAdditionalFilterProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "wmaAdditionalFilter", "getWmaAdditionalFilter()Lcom/talderix/dravivio/models/WMAAdditionalFilter;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).wmaAdditionalFilter
    }

    /**
     * A null or differently typed value throws from the cast rather than clearing the field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).wmaAdditionalFilter = value as WMAAdditionalFilter
    }
}
