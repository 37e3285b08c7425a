package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

/**
 * Descriptor suffix Z is the JVM boolean type and must match the property's getter.
 */
object GeneralSettingUsesToolsLocationPermissionRef : p_2(GeneralSetting::class.java, "usesToolsLocationPermission", "getUsesToolsLocationPermission()Z") {
    override fun get(receiver: Any): Any? = (receiver as GeneralSetting).usesToolsLocationPermission
    override fun set(receiver: Any, value: Any?) {
        (receiver as GeneralSetting).usesToolsLocationPermission = value as Boolean
    }
}
