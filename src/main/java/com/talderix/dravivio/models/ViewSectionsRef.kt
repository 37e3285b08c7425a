/*
 * Lets generic code read or replace the viewSections RealmList of a DraviVioLicenseSettings
 * through a reflective property object, shared as INSTANCE.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.viewSections.
class ViewSectionsRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "viewSections",
    "getViewSections()Lio/realm/kotlin/types/RealmList;"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).viewSections
    }

    /**
     * A null or non-RealmList value fails the first cast. The generic cast then leaves element
     * types unchecked.
     */
    override fun set(receiver: Any?, value: Any?) {
        // The element type is taken from the property itself.
        @Suppress("UNCHECKED_CAST")
        fun <T> uncheckedCast(list: Any?): T = list as T
        (receiver as DraviVioLicenseSettings).viewSections = uncheckedCast(value as RealmList<*>)
    }

    companion object {
        @JvmField
        val INSTANCE = ViewSectionsRef()
    }
}
