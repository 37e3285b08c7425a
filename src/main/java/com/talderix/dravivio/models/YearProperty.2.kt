package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object YearProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "year", "getYear()Ljava/lang/String;", 0) {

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
