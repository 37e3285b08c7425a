package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

/**
 * Every reflection member not overridden here is forwarded to Vessel::vesselClass.
 */
object VesselClassProperty : KMutableProperty1<Vessel, String?> by Vessel::vesselClass {
    override fun get(thisRef: Vessel): String? = thisRef.vesselClass
    override fun set(thisRef: Vessel, value: String?) {
        thisRef.vesselClass = value
    }
    override val name: String = Vessel::vesselClass.name
}
