package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

/**
 * Reads and writes go straight to Vessel.fuel; other members delegate.
 */
object FuelProperty : KMutableProperty1<Vessel, String?> by Vessel::fuel {
    override fun get(thisRef: Vessel): String? = thisRef.fuel
    override fun set(thisRef: Vessel, value: String?) {
        thisRef.fuel = value
    }
    override val name: String = Vessel::fuel.name
}
