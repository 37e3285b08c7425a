/*
 * Singleton property reference for Vessel.modelVessel: get and set access the field directly, and
 * other reflection members delegate to Vessel::modelVessel.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object ModelVesselProperty : KMutableProperty1<Vessel, String?> by Vessel::modelVessel {
    override fun get(thisRef: Vessel): String? = thisRef.modelVessel
    override fun set(thisRef: Vessel, value: String?) {
        thisRef.modelVessel = value
    }
    override val name: String = Vessel::modelVessel.name
}
