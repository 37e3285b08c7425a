package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "type" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
object TypeProperty : MutablePropertyReference1Impl(FormQuestion::class, "type", "getType()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is FormQuestion -> receiver.getType()
        is SolteVanVessel -> receiver.type
        is Vessel -> receiver.type
        else -> throw ClassCastException("TypeProperty cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is FormQuestion -> receiver.setType(value as String)
            is SolteVanVessel -> receiver.type = value as String?
            is Vessel -> receiver.type = value as String?
            else -> throw ClassCastException("TypeProperty cannot write " + receiver)
        }
    }
}

