package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The signature "getCustomerID()I" names a getter returning a primitive int.
 */
object CustomerIdProperty : MutablePropertyReference1Impl(CustomerWMAVehicles::class.java,"customerID","getCustomerID()I",0){
    override fun get(receiver: Any?): Any? {
        return (receiver as CustomerWMAVehicles).customerID
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as CustomerWMAVehicles).customerID = value as Int
    }

}
