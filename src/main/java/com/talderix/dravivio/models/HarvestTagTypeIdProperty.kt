/*
 * Settable property reference for harvestTagTypeID on SaveHarvestRecordRequest; both accessors
 * cast the untyped receiver, and set accepts any Int or null.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object HarvestTagTypeIdProperty : MutablePropertyReference1Impl(
    SaveHarvestRecordRequest::class, "harvestTagTypeID",
    "getHarvestTagTypeID()Ljava/lang/Integer;"
) {
    override fun get(receiver: Any?): Any? = (receiver as SaveHarvestRecordRequest).harvestTagTypeID

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SaveHarvestRecordRequest).harvestTagTypeID = value as Int?
    }
}
