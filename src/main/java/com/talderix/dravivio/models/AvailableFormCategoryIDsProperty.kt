/*
 * Gives reflective read and write access to the list of available form category IDs on
 * DraviVioGameCheckSettings, using the RealmList type from the Realm Kotlin SDK.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object AvailableFormCategoryIDsProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "availableFormCategoryIDs",
    "getAvailableFormCategoryIDs()Lio/realm/kotlin/types/RealmList;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).availableFormCategoryIDs
    }

    /**
     * Only the RealmList class is checked at runtime; the Int? element type is erased, so a list
     * holding other element types is not rejected by this cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).availableFormCategoryIDs =
            value as RealmList<Int?>
    }
}
