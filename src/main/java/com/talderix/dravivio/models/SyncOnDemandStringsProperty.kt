/*
 * Reusable mutable property reference that reads and writes syncOnDemandStrings on a
 * WMAEventsSettings receiver.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SyncOnDemandStringsProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "syncOnDemandStrings", "getSyncOnDemandStrings()Lio/realm/kotlin/types/RealmList;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).syncOnDemandStrings
    }

    /**
     * Only RealmList is checked at runtime; the element type is erased, so a list of non-String
     * elements passes this cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).syncOnDemandStrings = value as RealmList<String>
    }
}
