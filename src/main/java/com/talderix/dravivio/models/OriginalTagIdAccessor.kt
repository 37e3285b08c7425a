/*
 * Exposes HarvestTag.originalTagID as a mutable property reference. set stores null as given, and
 * other receiver types throw ClassCastException.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OriginalTagIdAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "originalTagID", "getOriginalTagID()Ljava/lang/Integer;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).originalTagID
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).originalTagID = value as Int?
    }
}
