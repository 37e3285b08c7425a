package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [SolteVanVessel.hull]. */
class HullPropertyReference : MutablePropertyReference1Impl(SolteVanVessel::class.java, "hull", "getHull()Ljava/lang/String;", 0) {
    /**
     * Casting fails with ClassCastException when the receiver is not a SolteVanVessel.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).hull
    }

    /**
     * Only a String or null is accepted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).hull = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = HullPropertyReference()
    }
}
