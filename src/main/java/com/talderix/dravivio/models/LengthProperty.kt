package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

object LengthProperty : p_2(SolteVanVessel::class.java, "length", "getLength()Ljava/lang/String;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).length
    }

    /**
     * The length is stored as text; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).length = value as String?
    }
}
