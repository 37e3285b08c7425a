/*
 * Wraps noAccountsTitle on DraviVioLicenseSettings so it can be read and assigned through the
 * property-reference API via INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.noAccountsTitle.
class NoAccountsTitleRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "noAccountsTitle",
    "getNoAccountsTitle()Ljava/lang/String;"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).noAccountsTitle
    }

    /**
     * Null clears the title, and any non-String type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).noAccountsTitle = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = NoAccountsTitleRef()
    }
}
