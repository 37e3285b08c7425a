package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "id" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
object IdProperty : MutablePropertyReference1Impl(CustomerWMAVehicles::class, "id", "getId()Ljava/lang/Integer;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is Customer -> receiver.id
        is CustomerWMAVehicles -> receiver.id
        is FormQuestion -> receiver.id
        is License -> receiver.id
        is SaveHarvestRecordRequest -> receiver.id
        else -> throw ClassCastException("IdProperty cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is Customer -> receiver.id = value as Int
            is CustomerWMAVehicles -> receiver.id = value as Int
            is FormQuestion -> receiver.id = (value as Number).toLong()
            is License -> receiver.id = value as Int
            is SaveHarvestRecordRequest -> receiver.id = value as RealmUUID
            else -> throw ClassCastException("IdProperty cannot write " + receiver)
        }
    }
}

