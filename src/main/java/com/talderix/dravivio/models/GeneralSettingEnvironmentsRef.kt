package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.p_2

object GeneralSettingEnvironmentsRef : p_2(GeneralSetting::class.java, "environments", "getEnvironments()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any): Any? = (receiver as GeneralSetting).environments
    /**
     * Generic type is erased: only RealmList is checked, not whether elements are Environment.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as GeneralSetting).environments = value as RealmList<Environment?>
    }
}
