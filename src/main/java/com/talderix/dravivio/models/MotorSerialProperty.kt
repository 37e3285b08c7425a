package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

/**
 * Receivers other than SolteVanVessel make both get and set throw ClassCastException here.
 */
object MotorSerialProperty : p_2(SolteVanVessel::class.java, "motorSerial", "getMotorSerial()Ljava/lang/String;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).motorSerial
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).motorSerial = value as String?
    }
}
