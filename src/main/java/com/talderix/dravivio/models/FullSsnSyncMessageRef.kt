/*
 * Reads and writes fullSSNSyncMessage on a DraviVioLicenseSettings through the mutable property
 * reference contract, with one shared INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.fullSSNSyncMessage.
class FullSsnSyncMessageRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "fullSSNSyncMessage",
    "getFullSSNSyncMessage()Ljava/lang/String;"
) {

    /**
     * Returns the string, or null, exactly as the settings object holds it.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).fullSSNSyncMessage
    }

    /**
     * Null is allowed, and non-String values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).fullSSNSyncMessage = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = FullSsnSyncMessageRef()
    }
}
