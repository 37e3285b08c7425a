/*
 * Settable property reference for harvestTagID on SaveHarvestRecordRequest; get and set cast the
 * untyped receiver, and set casts value to Int?, allowing null.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object HarvestTagIdProperty : MutablePropertyReference1Impl(
    SaveHarvestRecordRequest::class, "harvestTagID",
    "getHarvestTagID()Ljava/lang/Integer;"
) {
    override fun get(receiver: Any?): Any? = (receiver as SaveHarvestRecordRequest).harvestTagID

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SaveHarvestRecordRequest).harvestTagID = value as Int?
    }
}
