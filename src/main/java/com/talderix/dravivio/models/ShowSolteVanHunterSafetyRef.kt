package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.showSolteVanHunterSafety.
class ShowSolteVanHunterSafetyRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "showSolteVanHunterSafety",
    "getShowSolteVanHunterSafety()Z"
) {

    /**
     * Returns the Boolean boxed; the receiver must be a DraviVioLicenseSettings or the cast
     * throws.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).showSolteVanHunterSafety
    }

    /**
     * Null is rejected with an exception.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).showSolteVanHunterSafety = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = ShowSolteVanHunterSafetyRef()
    }
}
