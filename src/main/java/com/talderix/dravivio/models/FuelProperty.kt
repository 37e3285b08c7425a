package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FuelProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "fuel", "getFuel()Ljava/lang/String;", 0) {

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
