/*
 * Exposes HarvestTag.harvestGracePeriod as a mutable property reference, for code that works on
 * properties generically. The receiver must be a HarvestTag.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object HarvestGracePeriodAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "harvestGracePeriod", "getHarvestGracePeriod()Ljava/lang/Integer;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).harvestGracePeriod
    }

    /**
     * Null is stored as is, and a non-Int value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).harvestGracePeriod = value as Int?
    }
}
