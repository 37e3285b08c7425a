/*
 * Exposes GeneralSetting.addProfileButtonText as a mutable property reference: get casts the
 * receiver and reads the text, and set casts both receiver and value before writing it.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingAddProfileButtonTextRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "addProfileButtonText", "getAddProfileButtonText()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).addProfileButtonText
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).addProfileButtonText = value as String
    }
}
