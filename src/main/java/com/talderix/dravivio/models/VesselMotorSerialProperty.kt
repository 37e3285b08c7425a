/*
 * Reads and writes a Vessel's motorSerial string through a mutable property reference, casting
 * each receiver to Vessel before access.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object VesselMotorSerialProperty :
    MutablePropertyReference1Impl(Vessel::class, "motorSerial", "getMotorSerial()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as Vessel).motorSerial
    }

    /**
     * Null passes the nullable cast and clears motorSerial, but non-string values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Vessel).motorSerial = value as String?
    }

}
