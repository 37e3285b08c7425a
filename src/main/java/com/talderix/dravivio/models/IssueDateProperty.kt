/*
 * Maps SolteVanVessel's issueDate to a mutable property reference; set accepts null or a
 * RealmInstant, and any other value type throws ClassCastException.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object IssueDateProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "issueDate", "getIssueDate()Lio/realm/kotlin/types/RealmInstant;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).issueDate
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).issueDate = value as RealmInstant?
    }
}
