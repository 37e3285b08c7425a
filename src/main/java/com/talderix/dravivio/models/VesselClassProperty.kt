package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

/**
 * Receivers other than SolteVanVessel make both get and set throw ClassCastException here.
 */
object VesselClassProperty : p_2(SolteVanVessel::class.java, "vesselClass", "getVesselClass()Ljava/lang/String;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).vesselClass
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).vesselClass = value as String?
    }
}
