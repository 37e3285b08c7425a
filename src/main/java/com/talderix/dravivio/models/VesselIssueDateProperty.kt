/*
 * Reads and writes a Vessel's issueDate instant through a mutable property reference, casting each
 * receiver to Vessel.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object VesselIssueDateProperty :
    MutablePropertyReference1Impl(Vessel::class, "issueDate", "getIssueDate()Lio/realm/kotlin/types/RealmInstant;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as Vessel).issueDate
    }

    /**
     * Null passes the nullable cast and clears issueDate, and only RealmInstant values are
     * accepted otherwise.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Vessel).issueDate = value as RealmInstant?
    }

}
