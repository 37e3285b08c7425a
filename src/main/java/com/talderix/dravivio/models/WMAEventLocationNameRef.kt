/*
 * Reads and writes the optional locationName of a WMAEvent through one shared mutable property
 * reference.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WMAEventLocationNameRef : MutablePropertyReference1Impl(WMAEvent::class.java, "locationName", "getLocationName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEvent).locationName
    }

    /**
     * The nullable cast lets null through, and null is then stored as the location name.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEvent).locationName = value as String?
    }
}
