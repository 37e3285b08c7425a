package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

/**
 * Reads and writes go straight to Vessel.titled; other members delegate.
 */
object TitledProperty : KMutableProperty1<Vessel, String?> by Vessel::titled {
    override fun get(thisRef: Vessel): String? = thisRef.titled
    override fun set(thisRef: Vessel, value: String?) {
        thisRef.titled = value
    }
    override val name: String = Vessel::titled.name
}
