/*
 * Binds FormInformation.deerManagementUnits to a MutablePropertyReference1Impl whose name and
 * getter descriptor match that property, so get and set forward straight to it.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeerManagementUnitsProperty : MutablePropertyReference1Impl(FormInformation::class.java, "deerManagementUnits", "getDeerManagementUnits()Lio/realm/kotlin/types/RealmList;", 0) {
    /**
     * The list comes back typed as Any?, and a receiver of any other class throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).deerManagementUnits
    }

    
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).deerManagementUnits = value as io.realm.kotlin.types.RealmList<com.talderix.dravivio.models.DeerManagementUnitInfo>
    }
    
}
