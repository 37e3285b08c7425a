/*
 * Lets generic code read or replace the nullable officerViewSettings object of a
 * DraviVioLicenseSettings through one reflective property reference held in INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.officerViewSettings.
class OfficerViewSettingsRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "officerViewSettings",
    "getOfficerViewSettings()Lcom/talderix/dravivio/models/OfficerViewSettings;"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).officerViewSettings
    }

    /**
     * Null clears the reference, and a value of any other class throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).officerViewSettings = value as OfficerViewSettings?
    }

    companion object {
        @JvmField
        val INSTANCE = OfficerViewSettingsRef()
    }
}
