package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "model" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
object ModelProperty : MutablePropertyReference1Impl(CustomerWMAVehicles::class, "model", "getModel()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is CustomerWMAVehicles -> receiver.model
        is SolteVanVessel -> receiver.model
        else -> throw ClassCastException("ModelProperty cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is CustomerWMAVehicles -> receiver.model = value as String
            is SolteVanVessel -> receiver.model = value as String?
            else -> throw ClassCastException("ModelProperty cannot write " + receiver)
        }
    }
}

