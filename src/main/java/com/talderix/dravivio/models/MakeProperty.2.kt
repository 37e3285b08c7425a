package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MakeProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "make", "getMake()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).make
    }

    /**
     * Null clears the field; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).make = value as String?
    }
}
