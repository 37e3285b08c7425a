/*
 * Binds the activityTypeFiltering property of DraviVioGameCheckSettings to a reflective mutable
 * property reference. Both accessors cast their untyped arguments, so a receiver or value of the
 * wrong type throws ClassCastException.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ActivityTypeFilteringProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "activityTypeFiltering",
    "getActivityTypeFiltering()Lcom/talderix/dravivio/models/ActivityTypeFiltering;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).activityTypeFiltering
    }

    /**
     * The value must be an ActivityTypeFiltering, and the non-null cast rejects null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).activityTypeFiltering =
            value as ActivityTypeFiltering
    }
}
