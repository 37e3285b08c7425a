/*
 * Gives get and set access to the application opening date of a WMAEvent through one shared
 * property reference object.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object WMAEventApplicationOpenDateRef : MutablePropertyReference1Impl(WMAEvent::class.java, "applicationOpenDate", "getApplicationOpenDate()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEvent).applicationOpenDate
    }

    /**
     * A null or non-RealmInstant value fails the cast, and the event's opening date stays
     * unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEvent).applicationOpenDate = value as RealmInstant
    }
}
