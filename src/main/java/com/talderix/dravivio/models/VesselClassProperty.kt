package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "vesselClass" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
object VesselClassProperty : MutablePropertyReference1Impl(SolteVanVessel::class, "vesselClass", "getVesselClass()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is SolteVanVessel -> receiver.vesselClass
        is Vessel -> receiver.vesselClass
        else -> throw ClassCastException("VesselClassProperty cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is SolteVanVessel -> receiver.vesselClass = value as String?
            is Vessel -> receiver.vesselClass = value as String?
            else -> throw ClassCastException("VesselClassProperty cannot write " + receiver)
        }
    }
}

