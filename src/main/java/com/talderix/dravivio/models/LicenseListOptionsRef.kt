/*
 * Exposes the licenseListOptions dictionary of a DraviVioLicenseSettings as a reflective mutable
 * property. Generic code can read or replace the whole RealmDictionary through INSTANCE.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmDictionary
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.licenseListOptions.
class LicenseListOptionsRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "licenseListOptions",
    "getLicenseListOptions()Lio/realm/kotlin/types/RealmDictionary;"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).licenseListOptions
    }

    /**
     * Only the RealmDictionary type is checked, so the generic cast leaves its value type
     * unverified. A null value fails the first cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        // The value type is taken from the property itself.
        @Suppress("UNCHECKED_CAST")
        fun <T> uncheckedCast(dictionary: Any?): T = dictionary as T
        (receiver as DraviVioLicenseSettings).licenseListOptions = uncheckedCast(value as RealmDictionary<*>)
    }

    companion object {
        @JvmField
        val INSTANCE = LicenseListOptionsRef()
    }
}
