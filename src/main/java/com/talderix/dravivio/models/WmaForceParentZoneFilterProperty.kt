/*
 * Reusable mutable property reference that reads and writes wmaForceParentZoneFilter on a
 * WMAEventsSettings receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WmaForceParentZoneFilterProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "wmaForceParentZoneFilter", "getWmaForceParentZoneFilter()Z"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).wmaForceParentZoneFilter
    }

    /**
     * A null or non-Boolean value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).wmaForceParentZoneFilter = value as Boolean
    }
}
