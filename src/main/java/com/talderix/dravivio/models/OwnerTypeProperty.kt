/*
 * Maps SolteVanVessel's ownerType to a mutable property reference whose get and set cast the
 * receiver to SolteVanVessel before using its accessor.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OwnerTypeProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "ownerType", "getOwnerType()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).ownerType
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).ownerType = value as String?
    }
}
