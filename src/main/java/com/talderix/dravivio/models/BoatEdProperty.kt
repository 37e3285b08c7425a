/*
 * Maps the boatEd property of SolteVanVessel to a mutable property reference whose get and set
 * delegate to its accessor.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object BoatEdProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "boatEd", "getBoatEd()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).boatEd
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).boatEd = value as String?
    }
}
