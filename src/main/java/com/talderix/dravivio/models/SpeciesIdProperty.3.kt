package com.talderix.dravivio.models

object SpeciesIdProperty : kotlin.jvm.internal.p_2(HarvestTag::class.java, "speciesId", "getSpeciesId()Ljava/lang/Integer;") {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).speciesId

    /**
     * Only Int or null is accepted; a Long value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).speciesId = value as Int?
    }
}
