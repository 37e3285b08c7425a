package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ModelProperty : MutablePropertyReference1Impl(CustomerWMAVehicles::class.java,"model","getModel()Ljava/lang/String;",0){
    override fun get(receiver: Any?): Any? {
        return (receiver as CustomerWMAVehicles).model
    }

    /**
     * Stores the value as given; null or non-String input throws before assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CustomerWMAVehicles).model = value as String
    }

}
