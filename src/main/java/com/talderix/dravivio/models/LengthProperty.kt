package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "length" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
object LengthProperty : MutablePropertyReference1Impl(SolteVanVessel::class, "length", "getLength()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is SolteVanVessel -> receiver.length
        is Vessel -> receiver.length
        else -> throw ClassCastException("LengthProperty cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is SolteVanVessel -> receiver.length = value as String?
            is Vessel -> receiver.length = value as String?
            else -> throw ClassCastException("LengthProperty cannot write " + receiver)
        }
    }
}

