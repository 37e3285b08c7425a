/*
 * Reads and writes the optional participantLimit of a WMAEvent through a shared mutable property
 * reference.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WMAEventParticipantLimitRef : MutablePropertyReference1Impl(WMAEvent::class.java, "participantLimit", "getParticipantLimit()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEvent).participantLimit
    }

    /**
     * Null passes the cast and is stored, but unlike the Number-based setters, a Long such as 5L
     * fails this Int cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEvent).participantLimit = value as Int?
    }
}
