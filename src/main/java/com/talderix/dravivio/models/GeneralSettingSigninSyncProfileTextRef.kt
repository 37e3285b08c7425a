/*
 * Exposes GeneralSetting.signinSyncProfileText as a mutable property reference named by its Kotlin
 * name and getter descriptor; set casts the value to a non-null String.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingSigninSyncProfileTextRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "signinSyncProfileText", "getSigninSyncProfileText()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).signinSyncProfileText
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).signinSyncProfileText = value as String
    }
}
