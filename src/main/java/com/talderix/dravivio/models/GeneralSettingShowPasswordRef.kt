/*
 * Mutable reference over GeneralSetting.showPassword; the receiver and value are cast on each
 * call, so wrong types fail at runtime rather than at compile time.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingShowPasswordRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "showPassword", "getShowPassword()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).showPassword
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).showPassword = value as Boolean
    }
}
