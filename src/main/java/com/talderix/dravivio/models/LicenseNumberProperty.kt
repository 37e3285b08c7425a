package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "licenseNumber" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
object LicenseNumberProperty : MutablePropertyReference1Impl(HarvestTag::class, "licenseNumber", "getLicenseNumber()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is HarvestTag -> receiver.licenseNumber
        is License -> receiver.licenseNumber
        else -> throw ClassCastException("LicenseNumberProperty cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is HarvestTag -> receiver.licenseNumber = value as String?
            is License -> receiver.licenseNumber = value as String
            else -> throw ClassCastException("LicenseNumberProperty cannot write " + receiver)
        }
    }
}

