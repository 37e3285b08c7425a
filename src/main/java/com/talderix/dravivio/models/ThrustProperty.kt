package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

/**
 * Receivers other than SolteVanVessel make both get and set throw ClassCastException.
 */
object ThrustProperty : p_2(SolteVanVessel::class.java, "thrust", "getThrust()Ljava/lang/String;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).thrust
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).thrust = value as String?
    }
}
