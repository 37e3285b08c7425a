/*
 * Gives reflective access to the showFullName flag on DraviVioLicenseSettings, exposed as a single
 * INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.showFullName.
class ShowFullNameRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "showFullName",
    "getShowFullName()Z"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).showFullName
    }

    /**
     * The value must be a non-null Boolean, or the cast throws before the write.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).showFullName = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = ShowFullNameRef()
    }
}
