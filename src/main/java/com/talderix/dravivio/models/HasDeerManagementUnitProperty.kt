package com.talderix.dravivio.models

/**
 * A descriptor ending in Z marks a boolean getter, so get returns a boxed Boolean.
 */
object HasDeerManagementUnitProperty : kotlin.jvm.internal.p_2(FormInformation::class.java,"hasDeerManagementUnit","getHasDeerManagementUnit()Z") {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).hasDeerManagementUnit
    }

    
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).hasDeerManagementUnit = value as kotlin.Boolean
    }
    
}
