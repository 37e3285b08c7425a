/*
 * Property reference for the flag GeneralSetting.swipeGesturesEnabled; get returns it boxed as
 * Any?, and set requires a non-null Boolean value.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingSwipeGesturesEnabledRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "swipeGesturesEnabled", "getSwipeGesturesEnabled()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).swipeGesturesEnabled
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).swipeGesturesEnabled = value as Boolean
    }
}
