/*
 * Lets callers get or set the introMessage string of a DraviVioLicenseSettings through a
 * reflective property object held in INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.introMessage.
class IntroMessageRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "introMessage",
    "getIntroMessage()Ljava/lang/String;"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).introMessage
    }

    /**
     * A null value clears the message, and other types throw ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).introMessage = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = IntroMessageRef()
    }
}
