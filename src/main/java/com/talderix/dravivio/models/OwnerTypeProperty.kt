package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

object OwnerTypeProperty : p_2(SolteVanVessel::class.java, "ownerType", "getOwnerType()Ljava/lang/String;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).ownerType
    }

    /**
     * Null clears the field; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).ownerType = value as String?
    }
}
