/*
 * Singleton property reference for GeneralSetting.launchCacheFlush; get reads the flag, and set
 * writes it after casting the value to a non-null Boolean.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingLaunchCacheFlushRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "launchCacheFlush", "getLaunchCacheFlush()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).launchCacheFlush
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).launchCacheFlush = value as Boolean
    }
}
