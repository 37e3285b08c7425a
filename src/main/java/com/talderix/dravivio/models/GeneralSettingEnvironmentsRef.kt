/*
 * Mutable reference to the Realm list GeneralSetting.environments; set assigns the given list as a
 * whole, and its generic cast checks only that the value is a RealmList.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingEnvironmentsRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "environments", "getEnvironments()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).environments
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).environments = value as RealmList<AppEnvironment>
    }
}
