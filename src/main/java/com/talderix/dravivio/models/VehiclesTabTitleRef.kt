/*
 * Wraps the vehiclesTabTitle string of DraviVioLicenseSettings for reflective reading and writing,
 * shared through INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.vehiclesTabTitle.
class VehiclesTabTitleRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "vehiclesTabTitle",
    "getVehiclesTabTitle()Ljava/lang/String;"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).vehiclesTabTitle
    }

    /**
     * Null is stored as is, and non-String values throw ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).vehiclesTabTitle = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = VehiclesTabTitleRef()
    }
}
