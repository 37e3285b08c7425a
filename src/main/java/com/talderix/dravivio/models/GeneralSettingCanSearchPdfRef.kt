/*
 * Gives get and set access to GeneralSetting.canSearchPDF; the getter descriptor ends in Z, the
 * JVM type code for boolean.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingCanSearchPdfRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "canSearchPDF", "getCanSearchPDF()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).canSearchPDF
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).canSearchPDF = value as Boolean
    }
}
