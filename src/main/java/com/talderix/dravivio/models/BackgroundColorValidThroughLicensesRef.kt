/*
 * Wraps the backgroundColorValidThroughLicenses string of a DraviVioLicenseSettings so callers
 * holding a mutable property reference can read or assign it. The shared object lives in INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.backgroundColorValidThroughLicenses.
class BackgroundColorValidThroughLicensesRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "backgroundColorValidThroughLicenses",
    "getBackgroundColorValidThroughLicenses()Ljava/lang/String;"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).backgroundColorValidThroughLicenses
    }

    /**
     * Null is stored as is, while a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).backgroundColorValidThroughLicenses = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = BackgroundColorValidThroughLicensesRef()
    }
}
