/*
 * Provides reflective read and write of the noKeyErrorMsg string on a DraviVioLicenseSettings,
 * shared through one INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.noKeyErrorMsg.
class NoKeyErrorMsgRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "noKeyErrorMsg",
    "getNoKeyErrorMsg()Ljava/lang/String;"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).noKeyErrorMsg
    }

    /**
     * Null passes the cast and is stored, while other types throw ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).noKeyErrorMsg = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = NoKeyErrorMsgRef()
    }
}
