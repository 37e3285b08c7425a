/*
 * Maps SolteVanVessel's motorMake to a mutable property reference; set accepts null or a String
 * and throws ClassCastException for other values.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MotorMakeProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "motorMake", "getMotorMake()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).motorMake
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).motorMake = value as String?
    }
}
