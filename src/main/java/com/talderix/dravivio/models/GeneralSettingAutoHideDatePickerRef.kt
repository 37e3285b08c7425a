/*
 * Reads and writes GeneralSetting.autoHideDatePicker through a singleton property reference; set
 * fails unless the receiver is a GeneralSetting and the value a non-null Boolean.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingAutoHideDatePickerRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "autoHideDatePicker", "getAutoHideDatePicker()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).autoHideDatePicker
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).autoHideDatePicker = value as Boolean
    }
}
