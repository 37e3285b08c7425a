package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

object MakeProperty : p_2(SolteVanVessel::class.java, "make", "getMake()Ljava/lang/String;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).make
    }

    /**
     * Null clears the field; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).make = value as String?
    }
}
