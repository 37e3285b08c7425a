/*
 * Reads and writes showValidThroughLicenses on a DraviVioLicenseSettings through the
 * property-reference API, shared as INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.showValidThroughLicenses.
class ShowValidThroughLicensesRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "showValidThroughLicenses",
    "getShowValidThroughLicenses()Z"
) {

    /**
     * Returns the flag boxed, since get is declared to return Any.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).showValidThroughLicenses
    }

    /**
     * Null or non-Boolean values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).showValidThroughLicenses = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = ShowValidThroughLicensesRef()
    }
}
