/*
 * Wraps WMAEvent.eventStartDate as a shared mutable property reference, so the start date can be
 * read or assigned by reference.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object WMAEventStartDateRef : MutablePropertyReference1Impl(WMAEvent::class.java, "eventStartDate", "getEventStartDate()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEvent).eventStartDate
    }

    /**
     * Only a non-null RealmInstant is accepted, and any other value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEvent).eventStartDate = value as RealmInstant
    }
}
