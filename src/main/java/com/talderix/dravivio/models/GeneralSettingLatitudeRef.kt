/*
 * Reference to GeneralSetting.latitude, held as a String rather than a number; set requires a
 * non-null String and stores it unchanged.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingLatitudeRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "latitude", "getLatitude()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).latitude
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).latitude = value as String
    }
}
