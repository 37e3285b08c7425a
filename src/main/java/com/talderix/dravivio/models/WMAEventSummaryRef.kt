/*
 * Reads and writes the eventSummary text of a WMAEvent through one mutable property reference
 * object.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WMAEventSummaryRef : MutablePropertyReference1Impl(WMAEvent::class.java, "eventSummary", "getEventSummary()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEvent).eventSummary
    }

    /**
     * The non-null String cast rejects null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEvent).eventSummary = value as String
    }
}
