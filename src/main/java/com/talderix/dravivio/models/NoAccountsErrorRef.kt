package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.noAccountsError.
class NoAccountsErrorRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "noAccountsError",
    "getNoAccountsError()Ljava/lang/String;"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).noAccountsError
    }

    /**
     * Null is stored as is; a receiver that is not DraviVioLicenseSettings throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).noAccountsError = value as String?
    }

    companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val INSTANCE = NoAccountsErrorRef()
    }
}
