/*
 * Reference to the Int property GeneralSetting.thresholdLogoOnScreenRatio; set takes any Number
 * and converts it with toInt, so a Double of 0.75 is stored as 0, dropping the fraction.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingThresholdLogoOnScreenRatioRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "thresholdLogoOnScreenRatio", "getThresholdLogoOnScreenRatio()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).thresholdLogoOnScreenRatio
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).thresholdLogoOnScreenRatio = (value as Number).toInt()
    }
}
