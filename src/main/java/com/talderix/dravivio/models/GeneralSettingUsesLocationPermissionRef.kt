/*
 * Gives get and set access to GeneralSetting.usesLocationPermission; the value passed to set must
 * be a non-null Boolean, or the cast fails at runtime.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingUsesLocationPermissionRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "usesLocationPermission", "getUsesLocationPermission()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).usesLocationPermission
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).usesLocationPermission = value as Boolean
    }
}
