/*
 * Reusable mutable property reference that reads and writes wmaSearchEnabled on a
 * WMAEventsSettings receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WmaSearchEnabledProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "wmaSearchEnabled", "getWmaSearchEnabled()Z"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).wmaSearchEnabled
    }

    /**
     * A null or non-Boolean value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).wmaSearchEnabled = value as Boolean
    }
}
