package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "customerId" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
internal object CustomerIdProperty : MutablePropertyReference1Impl(Certification::class, "customerId", "getCustomerId()J") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is Certification -> receiver.customerId
        is CustomerWMAVehicles -> receiver.customerID
        else -> throw ClassCastException("CustomerIdProperty cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is Certification -> receiver.customerId = (value as Number).toLong()
            is CustomerWMAVehicles -> receiver.customerID = value as Int
            else -> throw ClassCastException("CustomerIdProperty cannot write " + receiver)
        }
    }
}

