/*
 * Provides reflective get and set of the showOrderDate flag of a DraviVioLicenseSettings, with one
 * shared INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.showOrderDate.
class ShowOrderDateRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "showOrderDate",
    "getShowOrderDate()Z"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).showOrderDate
    }

    /**
     * Any value that is not a non-null Boolean makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).showOrderDate = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = ShowOrderDateRef()
    }
}
