/*
 * Forwards get and set to the hasDeerManagementUnit flag of a FormInformation, and the descriptor
 * ending in Z marks the getter as returning a JVM boolean.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HasDeerManagementUnitProperty : MutablePropertyReference1Impl(FormInformation::class.java, "hasDeerManagementUnit", "getHasDeerManagementUnit()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).hasDeerManagementUnit
    }

    
    /**
     * A value must be a boxed Boolean, so null or any other type throws during the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).hasDeerManagementUnit = value as kotlin.Boolean
    }
    
}
