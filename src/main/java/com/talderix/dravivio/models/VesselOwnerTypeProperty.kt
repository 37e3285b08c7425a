/*
 * Reads and writes a Vessel's ownerType string through a mutable property reference, casting each
 * receiver to Vessel first.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object VesselOwnerTypeProperty :
    MutablePropertyReference1Impl(Vessel::class, "ownerType", "getOwnerType()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as Vessel).ownerType
    }

    /**
     * Null passes the nullable cast and clears ownerType, but non-string values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Vessel).ownerType = value as String?
    }

}
