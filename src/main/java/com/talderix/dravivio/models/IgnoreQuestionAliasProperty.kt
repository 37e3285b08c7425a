/*
 * Wraps ignoreQuestionAlias, a RealmList of nullable strings on DraviVioGameCheckSettings, as a
 * mutable property reference.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object IgnoreQuestionAliasProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "ignoreQuestionAlias", "getIgnoreQuestionAlias()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).ignoreQuestionAlias
    }

    /**
     * Generic arguments are erased, so the cast verifies only that the value is a RealmList, and
     * it does not check whether the elements are strings.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).ignoreQuestionAlias = value as RealmList<String?>
    }
}
