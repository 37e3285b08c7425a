package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TitledProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "titled", "getTitled()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).titled
    }

    /**
     * Null clears the field; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).titled = value as String?
    }
}
