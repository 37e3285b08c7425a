/*
 * Reusable mutable property reference that reads and writes upcomingEventsPreFilterDays on a
 * WMAEventsSettings receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UpcomingEventsPreFilterDaysProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "upcomingEventsPreFilterDays", "getUpcomingEventsPreFilterDays()I"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).upcomingEventsPreFilterDays
    }

    /**
     * Accepts any Number and converts it with toInt, so 7L becomes 7 and 7.9 becomes 7.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).upcomingEventsPreFilterDays = (value as Number).toInt()
    }
}
