/*
 * Singleton property reference for Vessel.makeBoat: get and set use the field directly; other
 * reflection members delegate to Vessel::makeBoat.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object MakeBoatProperty : KMutableProperty1<Vessel, String?> by Vessel::makeBoat {
    override fun get(thisRef: Vessel): String? = thisRef.makeBoat
    override fun set(thisRef: Vessel, value: String?) {
        thisRef.makeBoat = value
    }
    override val name: String = Vessel::makeBoat.name
}
