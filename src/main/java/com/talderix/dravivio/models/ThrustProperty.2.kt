package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

/**
 * Reads and writes go straight to Vessel.thrust; other members delegate.
 */
object ThrustProperty : KMutableProperty1<Vessel, String?> by Vessel::thrust {
    override fun get(thisRef: Vessel): String? = thisRef.thrust
    override fun set(thisRef: Vessel, value: String?) {
        thisRef.thrust = value
    }
    override val name: String = Vessel::thrust.name
}
