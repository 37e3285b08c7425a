package com.talderix.dravivio.models

/**
 * Getter descriptor names a boxed Integer, so harvestRecordId may be null.
 */
object HarvestRecordIdProperty : kotlin.jvm.internal.p_2(HarvestTag::class.java, "harvestRecordId", "getHarvestRecordId()Ljava/lang/Integer;") {
    /**
     * Throws ClassCastException unless the receiver is a HarvestTag instance.
     */
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).harvestRecordId

    /**
     * Accepts an Int or null; any other type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).harvestRecordId = value as Int?
    }
}
