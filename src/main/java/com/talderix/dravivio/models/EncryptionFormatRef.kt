/*
 * Gives reflective access to the encryptionFormat string of a DraviVioLicenseSettings, reachable
 * through the single INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.encryptionFormat.
class EncryptionFormatRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "encryptionFormat",
    "getEncryptionFormat()Ljava/lang/String;"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).encryptionFormat
    }

    /**
     * Null is stored unchanged, and a value of another type throws ClassCastException before
     * assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).encryptionFormat = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = EncryptionFormatRef()
    }
}
