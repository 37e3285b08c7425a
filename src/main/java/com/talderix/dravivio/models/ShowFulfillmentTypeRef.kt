/*
 * Reads and writes the showFulfillmentType flag of a DraviVioLicenseSettings through the mutable
 * property reference contract, shared as INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.showFulfillmentType.
class ShowFulfillmentTypeRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "showFulfillmentType",
    "getShowFulfillmentType()Z"
) {

    /**
     * The boolean comes back boxed because the override returns Any.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).showFulfillmentType
    }

    /**
     * Null or non-Boolean values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).showFulfillmentType = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = ShowFulfillmentTypeRef()
    }
}
