/*
 * Singleton property reference for Vessel.hull: get and set use the field directly; other members
 * delegate to Vessel::hull.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object HullProperty : KMutableProperty1<Vessel, String?> by Vessel::hull {
    override fun get(thisRef: Vessel): String? = thisRef.hull
    override fun set(thisRef: Vessel, value: String?) {
        thisRef.hull = value
    }
    override val name: String = Vessel::hull.name
}
