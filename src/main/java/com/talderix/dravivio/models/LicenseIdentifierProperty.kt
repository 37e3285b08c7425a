/*
 * Singleton mutable property reference for License.licenseIdentifier, reading and writing the
 * nullable string field directly.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object LicenseIdentifierProperty : KMutableProperty1<License, String?> by License::licenseIdentifier {
    override fun get(receiver: License): String? = receiver.licenseIdentifier
    override fun set(receiver: License, value: String?) { receiver.licenseIdentifier = value }
}
