package com.talderix.dravivio.models

object LicenseDescriptionProperty : kotlin.jvm.internal.p_2(HarvestTag::class.java, "licenseDescription", "getLicenseDescription()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).licenseDescription

    /**
     * Value must be a String or null; anything else throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).licenseDescription = value as String?
    }
}
