/*
 * Wraps FormInformation.huntAreasToFIPSCountyCodes, a RealmList of HuntAreaInfo, in a mutable
 * property reference whose get reads and whose set replaces that list.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HuntAreasToFipsCountyCodesProperty : MutablePropertyReference1Impl(FormInformation::class.java, "huntAreasToFIPSCountyCodes", "getHuntAreasToFIPSCountyCodes()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).huntAreasToFIPSCountyCodes
    }

    
    /**
     * The cast is unchecked for HuntAreaInfo elements, so a list of another element type is
     * accepted here and only fails when its elements are used.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).huntAreasToFIPSCountyCodes = value as io.realm.kotlin.types.RealmList<com.talderix.dravivio.models.HuntAreaInfo>
    }
    
}
