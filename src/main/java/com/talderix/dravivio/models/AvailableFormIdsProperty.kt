/*
 * Exposes DraviVioGameCheckSettings.availableFormIds as a mutable property reference, reading and
 * writing it by casting the untyped receiver and value.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object AvailableFormIdsProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "availableFormIds", "getAvailableFormIds()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).availableFormIds
    }

    /**
     * Generic types are erased at runtime, so this cast checks only that the value is a RealmList,
     * not what its elements are.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).availableFormIds = value as RealmList<Int?>
    }
}
