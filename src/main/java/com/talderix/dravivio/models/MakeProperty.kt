package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "make" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
object MakeProperty : MutablePropertyReference1Impl(CustomerWMAVehicles::class, "make", "getMake()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is CustomerWMAVehicles -> receiver.make
        is SolteVanVessel -> receiver.make
        else -> throw ClassCastException("MakeProperty cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is CustomerWMAVehicles -> receiver.make = value as String
            is SolteVanVessel -> receiver.make = value as String?
            else -> throw ClassCastException("MakeProperty cannot write " + receiver)
        }
    }
}

