/*
 * Reads and writes a Vessel's motorMake string through a mutable property reference, casting each
 * receiver to Vessel first.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object VesselMotorMakeProperty :
    MutablePropertyReference1Impl(Vessel::class, "motorMake", "getMotorMake()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as Vessel).motorMake
    }

    /**
     * Null passes the nullable cast and clears motorMake, but non-string values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Vessel).motorMake = value as String?
    }

}
