/*
 * Reference to the Int property GeneralSetting.guestCustomerId; set accepts any Number and
 * converts with toInt, so 7.9 becomes 7 and a Long keeps only its low 32 bits.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingGuestCustomerIdRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "guestCustomerId", "getGuestCustomerId()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).guestCustomerId
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).guestCustomerId = (value as Number).toInt()
    }
}
