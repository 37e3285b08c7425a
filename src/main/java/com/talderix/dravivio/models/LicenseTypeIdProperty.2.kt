package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "licenseTypeId" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
object LicenseTypeIdProperty : MutablePropertyReference1Impl(HarvestTag::class, "licenseTypeId", "getLicenseTypeId()Ljava/lang/Integer;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is HarvestTag -> receiver.licenseTypeId
        is License -> receiver.licenseTypeID
        else -> throw ClassCastException("LicenseTypeIdProperty cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is HarvestTag -> receiver.licenseTypeId = value as Int?
            is License -> receiver.licenseTypeID = value as Int
            else -> throw ClassCastException("LicenseTypeIdProperty cannot write " + receiver)
        }
    }
}

