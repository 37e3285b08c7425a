/*
 * Reads and writes HarvestTag.speciesId through a property reference whose receiver and value are
 * untyped.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SpeciesIdProperty : MutablePropertyReference1Impl(HarvestTag::class.java, "speciesId", "getSpeciesId()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).speciesId

    /**
     * Only Int or null is accepted; a Long or any other type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).speciesId = value as Int?
    }
}
