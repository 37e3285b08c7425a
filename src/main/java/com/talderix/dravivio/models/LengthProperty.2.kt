package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

/**
 * Reads and writes go straight to Vessel.length; other members delegate.
 */
object LengthProperty : KMutableProperty1<Vessel, String?> by Vessel::length {
    override fun get(thisRef: Vessel): String? = thisRef.length
    override fun set(thisRef: Vessel, value: String?) {
        thisRef.length = value
    }
    /**
     * Name comes from the reference, so it tracks renames.
     */
    override val name: String = Vessel::length.name
}
