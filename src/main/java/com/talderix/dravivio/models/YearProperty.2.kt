package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

object YearProperty : p_2(SolteVanVessel::class.java, "year", "getYear()Ljava/lang/String;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).year
    }

    /**
     * The year is stored as text; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).year = value as String?
    }
}
