/*
 * Gives property-reference get and set access to the locationId of a WMAEvent.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WMAEventLocationIdRef : MutablePropertyReference1Impl(WMAEvent::class.java, "locationId", "getLocationId()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEvent).locationId
    }

    /**
     * Any Number is narrowed with toInt, so a Long of 4294967297 keeps only its low 32 bits and is
     * stored as 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEvent).locationId = (value as Number).toInt()
    }
}
