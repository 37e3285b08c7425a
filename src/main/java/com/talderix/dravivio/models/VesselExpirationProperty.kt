/*
 * Reads and writes a Vessel's expiration instant through a mutable property reference, casting
 * each receiver to Vessel before touching the field.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object VesselExpirationProperty :
    MutablePropertyReference1Impl(Vessel::class, "expiration", "getExpiration()Lio/realm/kotlin/types/RealmInstant;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as Vessel).expiration
    }

    /**
     * The nullable cast lets null clear the expiration, but any value that is not a RealmInstant
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Vessel).expiration = value as RealmInstant?
    }

}
