/*
 * Maps SolteVanVessel's expireDate to a mutable property reference; get returns its RealmInstant
 * and set casts the new value to a nullable RealmInstant.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ExpireDateProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "expireDate", "getExpireDate()Lio/realm/kotlin/types/RealmInstant;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).expireDate
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).expireDate = value as RealmInstant?
    }
}
