package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.p_2

object IssueDateProperty : p_2(SolteVanVessel::class.java, "issueDate", "getIssueDate()Lio/realm/kotlin/types/RealmInstant;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).issueDate
    }

    /**
     * Null clears the date; a value that is not a RealmInstant throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).issueDate = value as RealmInstant?
    }
}
