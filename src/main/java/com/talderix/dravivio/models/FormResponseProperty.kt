/*
 * Settable property reference for formResponse on SaveHarvestRecordRequest, casting the untyped
 * receiver and value.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmDictionary
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object FormResponseProperty :
    MutablePropertyReference1Impl(
        SaveHarvestRecordRequest::class, "formResponse",
        "getFormResponse()Lio/realm/kotlin/types/RealmDictionary;"
    ) {
    override fun get(receiver: Any?): Any? = (receiver as SaveHarvestRecordRequest).formResponse

    /**
     * Only RealmDictionary is checked at runtime; the element type is erased and null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SaveHarvestRecordRequest).formResponse = value as RealmDictionary<String>
    }
}
