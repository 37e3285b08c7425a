/*
 * Reads and writes a Vessel's HIN string through a mutable property reference described by its JVM
 * getter signature.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object VesselHinProperty :
    MutablePropertyReference1Impl(Vessel::class, "HIN", "getHIN()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as Vessel).HIN
    }

    /**
     * Null passes this nullable cast and clears HIN, but a non-string value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Vessel).HIN = value as String?
    }

}
