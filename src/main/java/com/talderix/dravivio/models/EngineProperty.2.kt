package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

/**
 * Reads and writes go straight to Vessel.engine; other members delegate.
 */
object EngineProperty : KMutableProperty1<Vessel, String?> by Vessel::engine {
    override fun get(thisRef: Vessel): String? = thisRef.engine
    override fun set(thisRef: Vessel, value: String?) {
        thisRef.engine = value
    }
    override val name: String = Vessel::engine.name
}
