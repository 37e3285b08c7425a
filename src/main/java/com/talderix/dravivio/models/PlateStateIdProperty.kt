/*
 * Exposes plateStateID of CustomerWMAVehicles as a mutable property reference, and its String
 * value is read and written through receiver casts.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlateStateIdProperty : MutablePropertyReference1Impl(CustomerWMAVehicles::class.java,"plateStateID","getPlateStateID()Ljava/lang/String;",0){
    override fun get(receiver: Any?): Any? {
        return (receiver as CustomerWMAVehicles).plateStateID
    }

    /**
     * Null values fail the non-null String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CustomerWMAVehicles).plateStateID = value as String
    }

}
