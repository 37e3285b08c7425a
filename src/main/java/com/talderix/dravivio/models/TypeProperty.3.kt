package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

/**
 * Reads and writes go straight to Vessel.type; other members delegate.
 */
object TypeProperty : KMutableProperty1<Vessel, String?> by Vessel::type {
    override fun get(thisRef: Vessel): String? = thisRef.type
    override fun set(thisRef: Vessel, value: String?) {
        thisRef.type = value
    }
    override val name: String = Vessel::type.name
}
