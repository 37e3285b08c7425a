/*
 * Reusable mutable property reference that reads and writes checkOutVerb on a WMAEventsSettings
 * receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CheckOutVerbProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "checkOutVerb", "getCheckOutVerb()Ljava/lang/String;"
) {
    /**
     * Reads the field from the receiver on each call, with no caching.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).checkOutVerb
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).checkOutVerb = value as String
    }
}
