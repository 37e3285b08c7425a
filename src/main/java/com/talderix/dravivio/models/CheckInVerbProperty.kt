/*
 * Reusable mutable property reference that reads and writes checkInVerb on a WMAEventsSettings
 * receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CheckInVerbProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "checkInVerb", "getCheckInVerb()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).checkInVerb
    }

    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).checkInVerb = value as String
    }
}
