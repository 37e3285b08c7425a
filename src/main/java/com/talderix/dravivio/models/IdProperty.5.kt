package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

/**
 * Only get and set are overridden to read and write the field directly; name, type and other
 * members come from License::id.
 */
object IdProperty : KMutableProperty1<License, Int> by License::id {
    override fun get(receiver: License): Int = receiver.id
    override fun set(receiver: License, value: Int) { receiver.id = value }
}
