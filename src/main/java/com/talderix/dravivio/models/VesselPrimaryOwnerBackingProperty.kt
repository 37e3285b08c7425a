/*
 * Reads and writes a Vessel's integer isPrimaryOwnerBacking through a mutable property reference
 * whose getter keeps the is prefix.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object VesselPrimaryOwnerBackingProperty :
    MutablePropertyReference1Impl(Vessel::class, "isPrimaryOwnerBacking", "isPrimaryOwnerBacking()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as Vessel).isPrimaryOwnerBacking
    }

    /**
     * Any Number is narrowed with toInt, so 1L stores 1, while null fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Vessel).isPrimaryOwnerBacking = (value as Number).toInt()
    }

}
