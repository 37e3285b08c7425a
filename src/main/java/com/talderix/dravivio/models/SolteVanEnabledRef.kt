/*
 * Lets generic code read or assign solteVanEnabled on a DraviVioLicenseSettings through a
 * reflective property object held in INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.solteVanEnabled.
class SolteVanEnabledRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "solteVanEnabled",
    "getSolteVanEnabled()Z"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).solteVanEnabled
    }

    /**
     * Only a non-null Boolean passes the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).solteVanEnabled = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = SolteVanEnabledRef()
    }
}
