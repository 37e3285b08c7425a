/*
 * Gives reflective get and set access to the allowFullSSNSync flag of a DraviVioLicenseSettings,
 * shared through INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.allowFullSSNSync.
class AllowFullSsnSyncRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "allowFullSSNSync",
    "getAllowFullSSNSync()Z"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).allowFullSSNSync
    }

    /**
     * A null or non-Boolean value fails the cast before anything is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).allowFullSSNSync = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = AllowFullSsnSyncRef()
    }
}
