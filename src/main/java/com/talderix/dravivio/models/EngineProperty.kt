package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Receivers other than SolteVanVessel make both get and set throw ClassCastException.
 */
object EngineProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "engine", "getEngine()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).engine
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).engine = value as String?
    }
}
