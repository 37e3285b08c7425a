package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LengthProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "length", "getLength()Ljava/lang/String;", 0) {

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
