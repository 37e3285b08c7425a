/*
 * Exposes HarvestTag.licenseDescription for reflective get and set, casting the untyped receiver
 * to HarvestTag on each call.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LicenseDescriptionProperty : MutablePropertyReference1Impl(HarvestTag::class.java, "licenseDescription", "getLicenseDescription()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).licenseDescription

    /**
     * Only a String or null may be assigned; anything else fails the cast before the field
     * changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).licenseDescription = value as String?
    }
}
