/*
 * Maps SolteVanVessel's hullId to a mutable property reference; a receiver of any other type fails
 * the cast in get and set.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HullIdProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "hullId", "getHullId()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).hullId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).hullId = value as String?
    }
}
