/*
 * Provides reflective read and write of the encryptQRCode flag on DraviVioLicenseSettings. The
 * getter descriptor ends in Z, the JVM code for boolean.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.encryptQRCode.
class EncryptQrCodeRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "encryptQRCode",
    "getEncryptQRCode()Z"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).encryptQRCode
    }

    /**
     * The value must be a non-null Boolean, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).encryptQRCode = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = EncryptQrCodeRef()
    }
}
