/*
 * Reads and writes a Vessel's vesselNumber string through a mutable property reference, casting
 * each receiver to Vessel before access.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object VesselNumberProperty :
    MutablePropertyReference1Impl(Vessel::class, "vesselNumber", "getVesselNumber()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as Vessel).vesselNumber
    }

    /**
     * Null passes the nullable cast and clears vesselNumber, but non-string values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Vessel).vesselNumber = value as String?
    }

}
