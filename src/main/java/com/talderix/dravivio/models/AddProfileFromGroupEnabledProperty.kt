/*
 * Reusable mutable property reference that reads and writes addProfileFromGroupEnabled on a
 * WMAEventsSettings receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AddProfileFromGroupEnabledProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "addProfileFromGroupEnabled", "getAddProfileFromGroupEnabled()Z"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).addProfileFromGroupEnabled
    }

    /**
     * A null or non-Boolean value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).addProfileFromGroupEnabled = value as Boolean
    }
}
