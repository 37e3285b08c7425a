/*
 * Ties the wildlifeManagementAreaUnits list of a FormInformation to a mutable property reference,
 * where get reads the list and set assigns a new one, after casting the receiver to
 * FormInformation on each call.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * get returns Any?, so callers must cast the result back to RealmList<WildlifeManagementAreaInfo>.
 */
object WildlifeManagementAreaUnitsProperty : MutablePropertyReference1Impl(FormInformation::class.java, "wildlifeManagementAreaUnits", "getWildlifeManagementAreaUnits()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).wildlifeManagementAreaUnits
    }

    
    /**
     * The value must be a non-null RealmList, so null or another type throws, while its element
     * type goes unchecked because of erasure.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).wildlifeManagementAreaUnits = value as io.realm.kotlin.types.RealmList<com.talderix.dravivio.models.WildlifeManagementAreaInfo>
    }
    
}
