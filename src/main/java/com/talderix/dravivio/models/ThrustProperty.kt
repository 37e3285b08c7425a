package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Receivers other than SolteVanVessel make both get and set throw ClassCastException.
 */
object ThrustProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "thrust", "getThrust()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).thrust
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).thrust = value as String?
    }
}
