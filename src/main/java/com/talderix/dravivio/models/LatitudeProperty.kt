/*
 * Settable property reference for latitude on SaveHarvestRecordRequest; the accessors cast the
 * untyped receiver, and set takes a Double or null, rejecting other number types.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object LatitudeProperty : MutablePropertyReference1Impl(
    SaveHarvestRecordRequest::class, "latitude",
    "getLatitude()Ljava/lang/Double;"
) {
    override fun get(receiver: Any?): Any? = (receiver as SaveHarvestRecordRequest).latitude

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SaveHarvestRecordRequest).latitude = value as Double?
    }
}
