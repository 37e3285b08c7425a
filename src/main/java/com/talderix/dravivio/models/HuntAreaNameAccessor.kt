/*
 * Exposes HarvestTag.huntAreaName as a mutable property reference. Both get and set cast the
 * receiver, so non-HarvestTag receivers throw ClassCastException.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object HuntAreaNameAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "huntAreaName", "getHuntAreaName()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).huntAreaName
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).huntAreaName = value as String?
    }
}
