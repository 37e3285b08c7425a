/*
 * Settable property reference for longitude on SaveHarvestRecordRequest; set accepts a Double or
 * null, while an Int value throws ClassCastException.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object LongitudeProperty : MutablePropertyReference1Impl(
    SaveHarvestRecordRequest::class, "longitude",
    "getLongitude()Ljava/lang/Double;"
) {
    override fun get(receiver: Any?): Any? = (receiver as SaveHarvestRecordRequest).longitude

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SaveHarvestRecordRequest).longitude = value as Double?
    }
}
