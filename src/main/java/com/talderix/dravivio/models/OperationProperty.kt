package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "operation" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
object OperationProperty : MutablePropertyReference1Impl(SolteVanVessel::class, "operation", "getOperation()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is SolteVanVessel -> receiver.operation
        is Vessel -> receiver.operation
        else -> throw ClassCastException("OperationProperty cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is SolteVanVessel -> receiver.operation = value as String?
            is Vessel -> receiver.operation = value as String?
            else -> throw ClassCastException("OperationProperty cannot write " + receiver)
        }
    }
}

