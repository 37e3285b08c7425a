/*
 * Exposes color of CustomerWMAVehicles as a mutable property reference, and its get and set fail
 * on any other receiver type.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ColorProperty : MutablePropertyReference1Impl(CustomerWMAVehicles::class.java,"color","getColor()Ljava/lang/String;",0){
    override fun get(receiver: Any?): Any? {
        return (receiver as CustomerWMAVehicles).color
    }

    /**
     * A null or non-String value fails the cast before color is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CustomerWMAVehicles).color = value as String
    }

}
