package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

object MotorMakeProperty : p_2(SolteVanVessel::class.java, "motorMake", "getMotorMake()Ljava/lang/String;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).motorMake
    }

    /**
     * Null clears the field; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).motorMake = value as String?
    }
}
