/*
 * Reads and writes a Vessel's motorHP, held as a string rather than a number, through a mutable
 * property reference.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object VesselMotorHpProperty :
    MutablePropertyReference1Impl(Vessel::class, "motorHP", "getMotorHP()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as Vessel).motorHP
    }

    /**
     * Null clears motorHP, and a numeric value such as 150 fails this string cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Vessel).motorHP = value as String?
    }

}
