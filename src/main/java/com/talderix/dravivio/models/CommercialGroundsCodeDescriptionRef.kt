/*
 * Exposes commercialGroundsCodeDescription on DraviVioLicenseSettings as a reflective mutable
 * property, so one reference object can read and replace that string.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.commercialGroundsCodeDescription.
class CommercialGroundsCodeDescriptionRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "commercialGroundsCodeDescription",
    "getCommercialGroundsCodeDescription()Ljava/lang/String;"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).commercialGroundsCodeDescription
    }

    /**
     * Null passes the cast and is stored, while non-String values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).commercialGroundsCodeDescription = value as String?
    }

    /**
     * All callers share one instance through INSTANCE.
     */
    companion object {
        @JvmField
        val INSTANCE = CommercialGroundsCodeDescriptionRef()
    }
}
