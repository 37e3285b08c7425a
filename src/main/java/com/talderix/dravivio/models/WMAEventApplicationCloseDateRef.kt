/*
 * Wraps WMAEvent.applicationCloseDate as a mutable property reference, so callers can get or set
 * the closing date of any event by reference.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object WMAEventApplicationCloseDateRef : MutablePropertyReference1Impl(WMAEvent::class.java, "applicationCloseDate", "getApplicationCloseDate()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEvent).applicationCloseDate
    }

    /**
     * The new value must be a non-null RealmInstant; anything else fails the cast and the event
     * keeps its old date.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEvent).applicationCloseDate = value as RealmInstant
    }
}
