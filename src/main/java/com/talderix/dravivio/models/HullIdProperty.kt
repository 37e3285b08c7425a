package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

object HullIdProperty : p_2(SolteVanVessel::class.java, "hullId", "getHullId()Ljava/lang/String;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).hullId
    }

    /**
     * Null clears the field; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).hullId = value as String?
    }
}
