/*
 * Gives reflective get and set access to the showViewProfileButton flag of a
 * DraviVioLicenseSettings through one INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.showViewProfileButton.
class ShowViewProfileButtonRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "showViewProfileButton",
    "getShowViewProfileButton()Z"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).showViewProfileButton
    }

    /**
     * The cast throws for null or any non-Boolean, so nothing is written in that case.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).showViewProfileButton = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = ShowViewProfileButtonRef()
    }
}
