package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

/**
 * The last argument must match the getter's JVM signature; receivers must be SolteVanVessel or
 * casts throw.
 */
object AdditionalOwnersStringProperty : p_2(SolteVanVessel::class.java, "additionalOwnersString", "getAdditionalOwnersString()Ljava/lang/String;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).additionalOwnersString
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).additionalOwnersString = value as String?
    }
}
