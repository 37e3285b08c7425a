/*
 * Exposes registeringCustomerID of CustomerWMAVehicles as a mutable property reference, with get
 * boxing the Int and set unboxing it.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RegisteringCustomerIdProperty:MutablePropertyReference1Impl(CustomerWMAVehicles::class.java,"registeringCustomerID","getRegisteringCustomerID()I",0){
    override fun get(receiver: Any?): Any? {
        return (receiver as CustomerWMAVehicles).registeringCustomerID
    }

    /**
     * A null value or any other type fails the Int cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CustomerWMAVehicles).registeringCustomerID = value as Int
    }
}
