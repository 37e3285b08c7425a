package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The descriptor declares a boxed Integer getter, unlike the primitive int customerID.
 */
object IdProperty : MutablePropertyReference1Impl(CustomerWMAVehicles::class.java,"id","getId()Ljava/lang/Integer;",0){
    override fun get(receiver: Any?): Any? {
        return (receiver as CustomerWMAVehicles).id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as CustomerWMAVehicles).id = value as Int
    }

}
