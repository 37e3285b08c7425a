/*
 * Singleton mutable property reference for License.endingSequenceLicenseNumber; get and set read
 * and write the nullable string field directly.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object EndingSequenceLicenseNumberProperty : KMutableProperty1<License, String?> by License::endingSequenceLicenseNumber {
    override fun get(receiver: License): String? = receiver.endingSequenceLicenseNumber
    override fun set(receiver: License, value: String?) { receiver.endingSequenceLicenseNumber = value }
}
