package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The last argument must match the getter's JVM signature; receivers must be SolteVanVessel or
 * casts throw.
 */
object AdditionalOwnersStringProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "additionalOwnersString", "getAdditionalOwnersString()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).additionalOwnersString
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).additionalOwnersString = value as String?
    }
}
