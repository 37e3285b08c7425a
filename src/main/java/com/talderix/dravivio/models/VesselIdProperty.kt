/*
 * Reads and writes a Vessel's id through a mutable property reference over the Vessel type.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object VesselIdProperty :
    MutablePropertyReference1Impl(Vessel::class, "id", "getId()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as Vessel).id
    }

    /**
     * Any Number is narrowed with toInt, so 42L stores 42, while null fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Vessel).id = (value as Number).toInt()
    }

}
