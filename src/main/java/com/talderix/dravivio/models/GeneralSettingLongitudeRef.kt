/*
 * Reference to the String property GeneralSetting.longitude; set stores the value unparsed, and a
 * null or non-String value fails the cast.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingLongitudeRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "longitude", "getLongitude()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).longitude
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).longitude = value as String
    }
}
