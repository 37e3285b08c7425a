package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

/**
 * Every reflection member not overridden here is forwarded to Vessel::operation.
 */
object OperationProperty : KMutableProperty1<Vessel, String?> by Vessel::operation {
    override fun get(thisRef: Vessel): String? = thisRef.operation
    override fun set(thisRef: Vessel, value: String?) {
        thisRef.operation = value
    }
    override val name: String = Vessel::operation.name
}
