package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LicenseNumberProperty : MutablePropertyReference1Impl(HarvestTag::class.java, "licenseNumber", "getLicenseNumber()Ljava/lang/String;", 0) {
    /**
     * Returns the stored String or null; the receiver must be a HarvestTag.
     */
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).licenseNumber

    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).licenseNumber = value as String?
    }
}
