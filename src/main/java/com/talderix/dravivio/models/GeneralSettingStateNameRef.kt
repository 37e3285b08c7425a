package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

object GeneralSettingStateNameRef : p_2(GeneralSetting::class.java, "stateName", "getStateName()Ljava/lang/String;") {
    override fun get(receiver: Any): Any? = (receiver as GeneralSetting).stateName
    /**
     * A non-String value, such as a number, fails the cast and throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as GeneralSetting).stateName = value as String
    }
}
