package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object IdProperty : MutablePropertyReference1Impl(
    SaveHarvestRecordRequest::class, "id",
    "getId()Lio/realm/kotlin/types/RealmUUID;"
) {
    override fun get(receiver: Any?): Any? = (receiver as SaveHarvestRecordRequest).id

    /**
     * The cast is to non-null RealmUUID, so null throws rather than clearing the id.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SaveHarvestRecordRequest).id = value as RealmUUID
    }
}
