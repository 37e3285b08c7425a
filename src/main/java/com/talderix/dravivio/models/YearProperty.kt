package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "year" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
object YearProperty : MutablePropertyReference1Impl(CustomerWMAVehicles::class, "year", "getYear()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is CustomerWMAVehicles -> receiver.year
        is SolteVanVessel -> receiver.year
        else -> throw ClassCastException("YearProperty cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is CustomerWMAVehicles -> receiver.year = value as String
            is SolteVanVessel -> receiver.year = value as String?
            else -> throw ClassCastException("YearProperty cannot write " + receiver)
        }
    }
}

