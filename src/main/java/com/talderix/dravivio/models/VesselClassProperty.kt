package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Receivers other than SolteVanVessel make both get and set throw ClassCastException here.
 */
object VesselClassProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "vesselClass", "getVesselClass()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).vesselClass
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).vesselClass = value as String?
    }
}
