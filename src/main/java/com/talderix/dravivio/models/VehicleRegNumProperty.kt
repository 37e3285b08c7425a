/*
 * Maps SolteVanVessel's vehicleRegNum to a mutable property reference; get and set read and write
 * the String through the vessel's own accessor.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object VehicleRegNumProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "vehicleRegNum", "getVehicleRegNum()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).vehicleRegNum
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).vehicleRegNum = value as String?
    }
}
