/*
 * Reads and writes the nullable autoRenew object of a DraviVioLicenseSettings through the
 * property-reference API, exposed as one shared INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.autoRenew.
class AutoRenewRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "autoRenew",
    "getAutoRenew()Lcom/talderix/dravivio/models/AutoRenew;"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).autoRenew
    }

    /**
     * Null clears the field, and any non-AutoRenew value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).autoRenew = value as AutoRenew?
    }

    companion object {
        @JvmField
        val INSTANCE = AutoRenewRef()
    }
}
