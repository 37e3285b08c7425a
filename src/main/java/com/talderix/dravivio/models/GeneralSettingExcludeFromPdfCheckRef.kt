/*
 * Mutable reference to GeneralSetting.excludeFromPDFCheck, a RealmList of strings; set replaces
 * the whole list, and because element types are erased the cast checks only the RealmList type.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingExcludeFromPdfCheckRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "excludeFromPDFCheck", "getExcludeFromPDFCheck()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).excludeFromPDFCheck
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).excludeFromPDFCheck = value as RealmList<String>
    }
}
