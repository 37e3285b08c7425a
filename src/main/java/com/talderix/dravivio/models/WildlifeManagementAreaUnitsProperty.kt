package com.talderix.dravivio.models

/**
 * get returns Any?, so callers must cast the result back to RealmList<WildlifeManagementAreaUnit>.
 */
object WildlifeManagementAreaUnitsProperty : kotlin.jvm.internal.p_2(FormInformation::class.java,"wildlifeManagementAreaUnits","getWildlifeManagementAreaUnits()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).wildlifeManagementAreaUnits
    }

    
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).wildlifeManagementAreaUnits = value as io.realm.kotlin.types.RealmList<com.talderix.dravivio.models.WildlifeManagementAreaUnit>
    }
    
}
