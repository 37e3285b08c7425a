/*
 * Exposes the eventEndDate of a WMAEvent as a mutable property reference, so it can be read or
 * assigned by reference.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object WMAEventEndDateRef : MutablePropertyReference1Impl(WMAEvent::class.java, "eventEndDate", "getEventEndDate()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEvent).eventEndDate
    }

    /**
     * Needs a non-null RealmInstant; a failed cast leaves the end date as it was.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEvent).eventEndDate = value as RealmInstant
    }
}
