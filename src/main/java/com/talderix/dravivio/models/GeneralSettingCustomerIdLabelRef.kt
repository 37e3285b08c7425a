/*
 * Reads and writes GeneralSetting.customerIdLabel on an untyped receiver; the receiver must be a
 * GeneralSetting and the value a non-null String, or the cast fails.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingCustomerIdLabelRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "customerIdLabel", "getCustomerIdLabel()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).customerIdLabel
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).customerIdLabel = value as String
    }
}
