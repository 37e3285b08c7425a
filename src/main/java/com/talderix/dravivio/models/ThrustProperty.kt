package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "thrust" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
object ThrustProperty : MutablePropertyReference1Impl(SolteVanVessel::class, "thrust", "getThrust()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is SolteVanVessel -> receiver.thrust
        is Vessel -> receiver.thrust
        else -> throw ClassCastException("ThrustProperty cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is SolteVanVessel -> receiver.thrust = value as String?
            is Vessel -> receiver.thrust = value as String?
            else -> throw ClassCastException("ThrustProperty cannot write " + receiver)
        }
    }
}

