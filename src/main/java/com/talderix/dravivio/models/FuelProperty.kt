package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

object FuelProperty : p_2(SolteVanVessel::class.java, "fuel", "getFuel()Ljava/lang/String;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).fuel
    }

    /**
     * Null clears the field; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).fuel = value as String?
    }
}
