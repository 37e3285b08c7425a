package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OperationProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "operation", "getOperation()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).operation
    }

    /**
     * Null clears the field; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).operation = value as String?
    }
}
