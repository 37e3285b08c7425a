package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

/**
 * Only get and set are overridden to read and write the field directly; name, type and other
 * members come from License::licenseTypeID.
 */
object LicenseTypeIdProperty : KMutableProperty1<License, Int> by License::licenseTypeID {
    override fun get(receiver: License): Int = receiver.licenseTypeID
    override fun set(receiver: License, value: Int) { receiver.licenseTypeID = value }
}
