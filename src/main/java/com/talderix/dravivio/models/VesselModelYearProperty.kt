/*
 * Reads and writes a Vessel's nullable modelYear, whose getter signature returns a boxed Integer,
 * through a mutable property reference.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object VesselModelYearProperty :
    MutablePropertyReference1Impl(Vessel::class, "modelYear", "getModelYear()Ljava/lang/Integer;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as Vessel).modelYear
    }

    /**
     * Unlike the id setters this cast does not widen, so null is accepted but 2020L throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Vessel).modelYear = value as Int?
    }

}
