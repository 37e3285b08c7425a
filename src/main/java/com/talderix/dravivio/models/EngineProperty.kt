package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "engine" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
object EngineProperty : MutablePropertyReference1Impl(SolteVanVessel::class, "engine", "getEngine()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is SolteVanVessel -> receiver.engine
        is Vessel -> receiver.engine
        else -> throw ClassCastException("EngineProperty cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is SolteVanVessel -> receiver.engine = value as String?
            is Vessel -> receiver.engine = value as String?
            else -> throw ClassCastException("EngineProperty cannot write " + receiver)
        }
    }
}

