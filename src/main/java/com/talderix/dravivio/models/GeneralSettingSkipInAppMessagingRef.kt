/*
 * Reference to GeneralSetting.skipInAppMessaging, a RealmList whose elements may be null; set
 * swaps in a whole new list, and the erased generic cast checks only the RealmList type.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingSkipInAppMessagingRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "skipInAppMessaging", "getSkipInAppMessaging()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).skipInAppMessaging
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).skipInAppMessaging = value as RealmList<String?>
    }
}
