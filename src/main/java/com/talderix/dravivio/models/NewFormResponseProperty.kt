package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmDictionary
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object NewFormResponseProperty :
    MutablePropertyReference1Impl(
        SaveHarvestRecordRequest::class, "newFormResponse",
        "getNewFormResponse()Lio/realm/kotlin/types/RealmDictionary;"
    ) {
    override fun get(receiver: Any?): Any? = (receiver as SaveHarvestRecordRequest).newFormResponse

    /**
     * Only RealmDictionary is checked at runtime; the GardeVikResponses element type is erased,
     * and null throws because the cast is non-null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SaveHarvestRecordRequest).newFormResponse =
            value as RealmDictionary<com.talderix.dravivio.models.FormAnswer>
    }
}
