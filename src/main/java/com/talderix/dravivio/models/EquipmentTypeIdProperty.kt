/*
 * Exposes equipmentTypeID of CustomerWMAVehicles as a mutable property reference, casting the
 * untyped receiver in both get and set.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EquipmentTypeIdProperty: MutablePropertyReference1Impl(CustomerWMAVehicles::class.java,"equipmentTypeID","getEquipmentTypeID()Ljava/lang/Integer;",0){
    override fun get(receiver: Any?): Any? {
        return (receiver as CustomerWMAVehicles).equipmentTypeID
    }

    /**
     * The cast to Int? accepts null, so null can be stored here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CustomerWMAVehicles).equipmentTypeID = value as Int?
    }

}
