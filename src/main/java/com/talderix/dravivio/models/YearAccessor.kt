/*
 * Exposes HarvestTag.year as a mutable property reference. set accepts null, and non-HarvestTag
 * receivers throw ClassCastException.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object YearAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "year", "getYear()Ljava/lang/Integer;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).year
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).year = value as Int?
    }
}
