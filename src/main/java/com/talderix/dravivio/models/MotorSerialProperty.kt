package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Receivers other than SolteVanVessel make both get and set throw ClassCastException here.
 */
object MotorSerialProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "motorSerial", "getMotorSerial()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).motorSerial
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).motorSerial = value as String?
    }
}
