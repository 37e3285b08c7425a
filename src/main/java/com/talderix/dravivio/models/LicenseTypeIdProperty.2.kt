package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Descriptor names a boxed Integer getter, matching the nullable Int setter.
 */
object LicenseTypeIdProperty : MutablePropertyReference1Impl(HarvestTag::class.java, "licenseTypeId", "getLicenseTypeId()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).licenseTypeId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).licenseTypeId = value as Int?
    }
}
