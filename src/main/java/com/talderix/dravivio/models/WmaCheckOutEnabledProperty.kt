/*
 * Reusable mutable property reference that reads and writes wmaCheckOutEnabled on a
 * WMAEventsSettings receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WmaCheckOutEnabledProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "wmaCheckOutEnabled", "getWmaCheckOutEnabled()Z"
) {
    /**
     * Any receiver other than a WMAEventsSettings fails the cast and throws.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).wmaCheckOutEnabled
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).wmaCheckOutEnabled = value as Boolean
    }
}
