/*
 * Singleton mutable property reference for License.licenseSequences, reading and writing the
 * nullable string field directly.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object LicenseSequencesProperty : KMutableProperty1<License, String?> by License::licenseSequences {
    override fun get(receiver: License): String? = receiver.licenseSequences
    override fun set(receiver: License, value: String?) { receiver.licenseSequences = value }
}
