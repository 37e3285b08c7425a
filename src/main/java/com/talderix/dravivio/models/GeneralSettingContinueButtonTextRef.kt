/*
 * Wraps GeneralSetting.continueButtonText as a mutable property reference; set casts the value to
 * a non-null String, so passing null fails instead of clearing the text.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingContinueButtonTextRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "continueButtonText", "getContinueButtonText()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).continueButtonText
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).continueButtonText = value as String
    }
}
