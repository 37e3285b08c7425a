/*
 * Reads and writes the harvestLimits object of DraviVioGameCheckSettings through a mutable
 * property reference built on the Kotlin runtime base class.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HarvestLimitsProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "harvestLimits",
    "getHarvestLimits()Lcom/talderix/dravivio/models/HarvestLimits;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).harvestLimits
    }

    /**
     * HarvestLimits? accepts null, so this reference can clear the limits; a value of another type
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).harvestLimits = value as HarvestLimits?
    }
}
