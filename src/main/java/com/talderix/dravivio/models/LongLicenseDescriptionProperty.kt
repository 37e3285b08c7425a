/*
 * Reads and writes HarvestTag.longLicenseDescription through a property reference whose receiver
 * and value arrive as Any.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LongLicenseDescriptionProperty : MutablePropertyReference1Impl(HarvestTag::class.java, "longLicenseDescription", "getLongLicenseDescription()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).longLicenseDescription

    /**
     * A null value is stored as is, a non-String value throws ClassCastException, and a receiver
     * that is not a HarvestTag also throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).longLicenseDescription = value as String?
    }
}
