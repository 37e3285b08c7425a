/*
 * Reads and replaces a Vessel's owners list through a mutable property reference, casting each
 * receiver to Vessel before access.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object VesselOwnersProperty :
    MutablePropertyReference1Impl(Vessel::class, "owners", "getOwners()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as Vessel).owners
    }

    /**
     * Swaps in the whole list; only the RealmList type is checked at runtime, not its element
     * type, and null fails.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Vessel).owners = value as RealmList<VesselOwner?>
    }

}
