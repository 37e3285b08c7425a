package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "usageType" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
object UsageTypeProperty : MutablePropertyReference1Impl(SolteVanVessel::class, "usageType", "getUsageType()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is SolteVanVessel -> receiver.usageType
        is Vessel -> receiver.usageType
        else -> throw ClassCastException("UsageTypeProperty cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is SolteVanVessel -> receiver.usageType = value as String?
            is Vessel -> receiver.usageType = value as String?
            else -> throw ClassCastException("UsageTypeProperty cannot write " + receiver)
        }
    }
}

