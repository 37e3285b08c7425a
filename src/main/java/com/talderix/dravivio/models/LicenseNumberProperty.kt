package com.talderix.dravivio.models

object LicenseNumberProperty : kotlin.jvm.internal.p_2(HarvestTag::class.java, "licenseNumber", "getLicenseNumber()Ljava/lang/String;") {
    /**
     * Returns the stored String or null; the receiver must be a HarvestTag.
     */
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).licenseNumber

    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).licenseNumber = value as String?
    }
}
