package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

/**
 * Only a Boolean is accepted; a string such as "true" fails the cast.
 */
object GeneralSettingCanSearchPdfRef : p_2(GeneralSetting::class.java, "canSearchPDF", "getCanSearchPDF()Z") {
    override fun get(receiver: Any): Any? = (receiver as GeneralSetting).canSearchPDF
    override fun set(receiver: Any, value: Any?) {
        (receiver as GeneralSetting).canSearchPDF = value as Boolean
    }
}
