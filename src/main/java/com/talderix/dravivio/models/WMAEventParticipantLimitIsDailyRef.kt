/*
 * Exposes the participantLimitIsDaily flag of a WMAEvent as one mutable property reference that
 * generic get and set code can use.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WMAEventParticipantLimitIsDailyRef : MutablePropertyReference1Impl(WMAEvent::class.java, "participantLimitIsDaily", "getParticipantLimitIsDaily()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEvent).participantLimitIsDaily
    }

    /**
     * Needs a non-null Boolean value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEvent).participantLimitIsDaily = value as Boolean
    }
}
