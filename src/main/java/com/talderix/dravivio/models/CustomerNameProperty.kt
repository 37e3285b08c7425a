/*
 * Gives CustomerWMAVehicles.customerName a mutable property reference that reads and writes it on
 * a receiver cast from Any?.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CustomerNameProperty: MutablePropertyReference1Impl(CustomerWMAVehicles::class.java,"customerName","getCustomerName()Ljava/lang/String;",0){
    override fun get(receiver: Any?): Any? {
        return (receiver as CustomerWMAVehicles).customerName
    }

    /**
     * The non-null String cast rejects a null value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CustomerWMAVehicles).customerName = value as String
    }
}
