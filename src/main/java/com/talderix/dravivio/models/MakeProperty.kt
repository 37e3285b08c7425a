package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The name and JVM signature must stay in step with the make getter.
 */
object MakeProperty : MutablePropertyReference1Impl(CustomerWMAVehicles::class.java,"make","getMake()Ljava/lang/String;",0){
    override fun get(receiver: Any?): Any? {
        return (receiver as CustomerWMAVehicles).make
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as CustomerWMAVehicles).make = value as String
    }

}
