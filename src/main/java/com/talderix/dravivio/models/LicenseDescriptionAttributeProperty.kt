/*
 * Gives untyped access to HarvestTag.licenseDescriptionAttribute through a mutable property
 * reference; it is read and written on the receiver cast to HarvestTag.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LicenseDescriptionAttributeProperty : MutablePropertyReference1Impl(HarvestTag::class.java, "licenseDescriptionAttribute", "getLicenseDescriptionAttribute()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).licenseDescriptionAttribute

    /**
     * A null value is stored as is, a non-String value throws ClassCastException, and a receiver
     * of another class throws as well.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).licenseDescriptionAttribute = value as String?
    }
}
