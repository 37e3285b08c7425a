/*
 * Singleton property reference for Vessel.computedKey; it reads and writes the same field as
 * ComputedKeyProperty, and unoverridden members delegate to Vessel::computedKey.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object ComputedKeyAliasProperty : KMutableProperty1<Vessel, String?> by Vessel::computedKey {
    override fun get(thisRef: Vessel): String? = thisRef.computedKey
    override fun set(thisRef: Vessel, value: String?) {
        thisRef.computedKey = value
    }
    override val name: String = Vessel::computedKey.name
}
