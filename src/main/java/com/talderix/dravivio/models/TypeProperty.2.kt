package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The last argument must match the getter's JVM signature, a String return here.
 */
object TypeProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "type", "getType()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).type
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).type = value as String?
    }
}
