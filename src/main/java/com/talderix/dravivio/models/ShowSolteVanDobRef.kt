/*
 * Exposes the showSolteVanDOB flag of DraviVioLicenseSettings as a mutable property reference,
 * reachable through INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.showSolteVanDOB.
class ShowSolteVanDobRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "showSolteVanDOB",
    "getShowSolteVanDOB()Z"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).showSolteVanDOB
    }

    /**
     * Null and non-Boolean values throw at the cast, which leaves the flag unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).showSolteVanDOB = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = ShowSolteVanDobRef()
    }
}
