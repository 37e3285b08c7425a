package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.viewProfileButtonVerbiage.
class ViewProfileButtonVerbiageRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "viewProfileButtonVerbiage",
    "getViewProfileButtonVerbiage()Ljava/lang/String;"
) {

    /**
     * The receiver cast throws ClassCastException for any object that is not
     * DraviVioLicenseSettings.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).viewProfileButtonVerbiage
    }

    /**
     * Null is a valid value here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).viewProfileButtonVerbiage = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = ViewProfileButtonVerbiageRef()
    }
}
