/*
 * Mutable reference to GeneralSetting.usesToolsLocationPermission; like the other flag references
 * here, get boxes the Boolean and set unboxes it after casting the receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingUsesToolsLocationPermissionRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "usesToolsLocationPermission", "getUsesToolsLocationPermission()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).usesToolsLocationPermission
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).usesToolsLocationPermission = value as Boolean
    }
}
