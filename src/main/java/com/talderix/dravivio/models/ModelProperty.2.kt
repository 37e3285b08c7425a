package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ModelProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "model", "getModel()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).model
    }

    /**
     * Null clears the field; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).model = value as String?
    }
}
