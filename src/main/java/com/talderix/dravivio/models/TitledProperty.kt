package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "titled" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
object TitledProperty : MutablePropertyReference1Impl(SolteVanVessel::class, "titled", "getTitled()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is SolteVanVessel -> receiver.titled
        is Vessel -> receiver.titled
        else -> throw ClassCastException("TitledProperty cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is SolteVanVessel -> receiver.titled = value as String?
            is Vessel -> receiver.titled = value as String?
            else -> throw ClassCastException("TitledProperty cannot write " + receiver)
        }
    }
}

