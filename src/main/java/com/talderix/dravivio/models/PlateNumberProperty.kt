/*
 * Exposes plateNumber of CustomerWMAVehicles as a mutable property reference whose get and set
 * cast the Any? receiver to that class.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlateNumberProperty : MutablePropertyReference1Impl(CustomerWMAVehicles::class.java,"plateNumber","getPlateNumber()Ljava/lang/String;",0){
    override fun get(receiver: Any?): Any? {
        return (receiver as CustomerWMAVehicles).plateNumber
    }

    /**
     * A null or non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CustomerWMAVehicles).plateNumber = value as String
    }

}
