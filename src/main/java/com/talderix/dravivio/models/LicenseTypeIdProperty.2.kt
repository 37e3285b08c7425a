package com.talderix.dravivio.models

/**
 * Descriptor names a boxed Integer getter, matching the nullable Int setter.
 */
object LicenseTypeIdProperty : kotlin.jvm.internal.p_2(HarvestTag::class.java, "licenseTypeId", "getLicenseTypeId()Ljava/lang/Integer;") {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).licenseTypeId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).licenseTypeId = value as Int?
    }
}
