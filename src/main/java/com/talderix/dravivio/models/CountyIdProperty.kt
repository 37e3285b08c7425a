/*
 * Singleton property reference for Vessel.countyId: get and set use the field directly; other
 * reflection members delegate to Vessel::countyId.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object CountyIdProperty : KMutableProperty1<Vessel, Int?> by Vessel::countyId {
    override fun get(thisRef: Vessel): Int? = thisRef.countyId
    override fun set(thisRef: Vessel, value: Int?) {
        thisRef.countyId = value
    }
    override val name: String = Vessel::countyId.name
}
