/*
 * Property reference for GeneralSetting.canHideLogo; both accessors cast the receiver to
 * GeneralSetting, so any other receiver type fails at runtime.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingCanHideLogoRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "canHideLogo", "getCanHideLogo()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).canHideLogo
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).canHideLogo = value as Boolean
    }
}
