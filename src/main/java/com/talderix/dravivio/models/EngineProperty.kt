package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

/**
 * Receivers other than SolteVanVessel make both get and set throw ClassCastException.
 */
object EngineProperty : p_2(SolteVanVessel::class.java, "engine", "getEngine()Ljava/lang/String;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).engine
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).engine = value as String?
    }
}
