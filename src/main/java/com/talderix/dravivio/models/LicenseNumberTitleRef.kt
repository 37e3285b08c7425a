/*
 * Gives reflective get and set access to the licenseNumberTitle string of a
 * DraviVioLicenseSettings, with a single shared INSTANCE for all callers.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.licenseNumberTitle.
class LicenseNumberTitleRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "licenseNumberTitle",
    "getLicenseNumberTitle()Ljava/lang/String;"
) {

    /**
     * Casting throws ClassCastException for any receiver other than DraviVioLicenseSettings.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).licenseNumberTitle
    }

    /**
     * Null is stored as is, and a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).licenseNumberTitle = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = LicenseNumberTitleRef()
    }
}
