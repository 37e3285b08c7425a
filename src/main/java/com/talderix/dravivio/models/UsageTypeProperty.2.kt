package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

/**
 * Every reflection member not overridden here is forwarded to Vessel::usageType.
 */
object UsageTypeProperty : KMutableProperty1<Vessel, String?> by Vessel::usageType {
    override fun get(thisRef: Vessel): String? = thisRef.usageType
    override fun set(thisRef: Vessel, value: String?) {
        thisRef.usageType = value
    }
    override val name: String = Vessel::usageType.name
}
