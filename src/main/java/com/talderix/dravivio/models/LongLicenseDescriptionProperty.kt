package com.talderix.dravivio.models

object LongLicenseDescriptionProperty : kotlin.jvm.internal.p_2(HarvestTag::class.java, "longLicenseDescription", "getLongLicenseDescription()Ljava/lang/String;") {
    /**
     * Receiver is cast without a check, so passing anything but a HarvestTag throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).longLicenseDescription

    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).longLicenseDescription = value as String?
    }
}
