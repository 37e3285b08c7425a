package com.talderix.dravivio.models

object DeerManagementUnitsProperty : kotlin.jvm.internal.p_2(FormInformation::class.java,"deerManagementUnits","getDeerManagementUnits()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).deerManagementUnits
    }

    
    /**
     * This replaces the whole list reference. A null or non-RealmList value throws instead of
     * clearing the list.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).deerManagementUnits = value as io.realm.kotlin.types.RealmList<com.talderix.dravivio.models.DeerManagementUnit>
    }
    
}
