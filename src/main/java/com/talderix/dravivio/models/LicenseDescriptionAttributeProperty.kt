package com.talderix.dravivio.models

object LicenseDescriptionAttributeProperty : kotlin.jvm.internal.p_2(HarvestTag::class.java, "licenseDescriptionAttribute", "getLicenseDescriptionAttribute()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).licenseDescriptionAttribute

    /**
     * Any String, including an empty one, or null is written through unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).licenseDescriptionAttribute = value as String?
    }
}
