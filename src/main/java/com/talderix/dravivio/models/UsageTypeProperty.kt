package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

/**
 * The last argument must match the getter's JVM signature, a String return here.
 */
object UsageTypeProperty : p_2(SolteVanVessel::class.java, "usageType", "getUsageType()Ljava/lang/String;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).usageType
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).usageType = value as String?
    }
}
