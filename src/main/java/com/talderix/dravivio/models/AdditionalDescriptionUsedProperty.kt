/*
 * Exposes additionalDescriptionUsed of CustomerWMAVehicles as a mutable property reference whose
 * get and set cast the untyped receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AdditionalDescriptionUsedProperty : MutablePropertyReference1Impl(CustomerWMAVehicles::class.java,"additionalDescriptionUsed","getAdditionalDescriptionUsed()Z",0){
    override fun get(receiver: Any?): Any? {
        return (receiver as CustomerWMAVehicles).additionalDescriptionUsed
    }

    /**
     * A null or non-Boolean value throws on the cast before anything is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CustomerWMAVehicles).additionalDescriptionUsed = value as Boolean
    }

}
