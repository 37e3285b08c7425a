/*
 * Lets callers toggle or read showLicenseNumber on a DraviVioLicenseSettings through a reflective
 * property object kept in INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.showLicenseNumber.
class ShowLicenseNumberRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "showLicenseNumber",
    "getShowLicenseNumber()Z"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).showLicenseNumber
    }

    /**
     * Passing null or a non-Boolean throws instead of writing.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).showLicenseNumber = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = ShowLicenseNumberRef()
    }
}
