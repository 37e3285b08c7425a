/*
 * Reads and writes GeneralSetting.stateName on an untyped receiver; set casts the value to a
 * non-null String before assigning it.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingStateNameRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "stateName", "getStateName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).stateName
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).stateName = value as String
    }
}
