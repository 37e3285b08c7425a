package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

/**
 * Only get and set are overridden to read and write the field directly; name, type and other
 * members come from License::licenseNumber.
 */
object LicenseNumberProperty : KMutableProperty1<License, String> by License::licenseNumber {
    override fun get(receiver: License): String = receiver.licenseNumber
    override fun set(receiver: License, value: String) { receiver.licenseNumber = value }
}
