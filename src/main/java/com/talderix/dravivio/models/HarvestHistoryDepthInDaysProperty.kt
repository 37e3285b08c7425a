/*
 * Lets callers read and write the nullable Int harvestHistoryDepthInDays on a
 * DraviVioGameCheckSettings receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HarvestHistoryDepthInDaysProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "harvestHistoryDepthInDays", "getHarvestHistoryDepthInDays()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).harvestHistoryDepthInDays
    }

    /**
     * Null is stored as is; a boxed Long or Double is not converted and throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).harvestHistoryDepthInDays = value as Int?
    }
}
