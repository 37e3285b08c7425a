/*
 * Lets generic code read and replace the activeViewSectionsBacking list of a
 * DraviVioLicenseSettings through the reflection property API. One shared instance is held in
 * INSTANCE.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.activeViewSectionsBacking.
class ActiveViewSectionsBackingRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "activeViewSectionsBacking",
    "getActiveViewSectionsBacking()Lio/realm/kotlin/types/RealmList;"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).activeViewSectionsBacking
    }

    /**
     * A null or non-RealmList value fails the first cast. The generic cast then checks nothing
     * further, so element types are not verified here.
     */
    override fun set(receiver: Any?, value: Any?) {
        // The element type is taken from the property itself.
        @Suppress("UNCHECKED_CAST")
        fun <T> uncheckedCast(list: Any?): T = list as T
        (receiver as DraviVioLicenseSettings).activeViewSectionsBacking = uncheckedCast(value as RealmList<*>)
    }

    companion object {
        @JvmField
        val INSTANCE = ActiveViewSectionsBackingRef()
    }
}
