/*
 * Singleton mutable property reference for License.additionalHuntArea, reading and writing the
 * nullable string field directly.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object AdditionalHuntAreaProperty : KMutableProperty1<License, String?> by License::additionalHuntArea {
    override fun get(receiver: License): String? = receiver.additionalHuntArea
    override fun set(receiver: License, value: String?) { receiver.additionalHuntArea = value }
}
