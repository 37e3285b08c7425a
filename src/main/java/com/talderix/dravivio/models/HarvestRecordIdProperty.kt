/*
 * Lets generic code read and assign HarvestTag.harvestRecordId through a property reference, with
 * its receiver and value typed as Any.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HarvestRecordIdProperty : MutablePropertyReference1Impl(HarvestTag::class.java, "harvestRecordId", "getHarvestRecordId()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).harvestRecordId

    /**
     * Accepts only Int or null values, and only HarvestTag receivers.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).harvestRecordId = value as Int?
    }
}
