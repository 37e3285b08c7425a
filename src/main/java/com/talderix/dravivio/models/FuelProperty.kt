package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "fuel" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
object FuelProperty : MutablePropertyReference1Impl(SolteVanVessel::class, "fuel", "getFuel()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is SolteVanVessel -> receiver.fuel
        is Vessel -> receiver.fuel
        else -> throw ClassCastException("FuelProperty cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is SolteVanVessel -> receiver.fuel = value as String?
            is Vessel -> receiver.fuel = value as String?
            else -> throw ClassCastException("FuelProperty cannot write " + receiver)
        }
    }
}

