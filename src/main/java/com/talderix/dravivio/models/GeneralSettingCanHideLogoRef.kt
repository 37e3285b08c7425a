package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

object GeneralSettingCanHideLogoRef : p_2(GeneralSetting::class.java, "canHideLogo", "getCanHideLogo()Z") {
    override fun get(receiver: Any): Any? = (receiver as GeneralSetting).canHideLogo
    /**
     * A boxed Boolean unboxes into the field; null throws instead of meaning false.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as GeneralSetting).canHideLogo = value as Boolean
    }
}
