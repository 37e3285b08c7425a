/*
 * Exposes save of CustomerWMAVehicles as a mutable property reference, and both get and set cast
 * the untyped receiver first.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SaveProperty : MutablePropertyReference1Impl(CustomerWMAVehicles::class.java,"save","getSave()Z",0){
    override fun get(receiver: Any?): Any? {
        return (receiver as CustomerWMAVehicles).save
    }

    /**
     * Null or non-Boolean values throw on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CustomerWMAVehicles).save = value as Boolean
    }

}
