package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The last argument must match the getter's JVM signature, a String return here.
 */
object UsageTypeProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "usageType", "getUsageType()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).usageType
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).usageType = value as String?
    }
}
