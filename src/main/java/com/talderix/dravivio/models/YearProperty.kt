package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Year is held as a String, per the getYear signature, not a number.
 */
object YearProperty : MutablePropertyReference1Impl(CustomerWMAVehicles::class.java,"year","getYear()Ljava/lang/String;",0){
    override fun get(receiver: Any?): Any? {
        return (receiver as CustomerWMAVehicles).year
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as CustomerWMAVehicles).year = value as String
    }

}
