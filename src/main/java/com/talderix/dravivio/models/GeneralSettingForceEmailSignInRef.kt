/*
 * Mutable property reference over GeneralSetting.forceEmailSignIn; get boxes the boolean into
 * Any?, and set unboxes it, failing on null or non-Boolean values.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingForceEmailSignInRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "forceEmailSignIn", "getForceEmailSignIn()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).forceEmailSignIn
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).forceEmailSignIn = value as Boolean
    }
}
