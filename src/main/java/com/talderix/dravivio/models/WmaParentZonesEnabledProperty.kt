/*
 * Reusable mutable property reference that reads and writes wmaParentZonesEnabled on a
 * WMAEventsSettings receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WmaParentZonesEnabledProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "wmaParentZonesEnabled", "getWmaParentZonesEnabled()Z"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).wmaParentZonesEnabled
    }

    /**
     * The value must be a non-null Boolean, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).wmaParentZonesEnabled = value as Boolean
    }
}
