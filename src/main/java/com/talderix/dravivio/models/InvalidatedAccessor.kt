/*
 * Exposes HarvestTag.isInvalidated as a mutable property reference. The receiver must be a
 * HarvestTag.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object InvalidatedAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "isInvalidated", "isInvalidated()Z", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).isInvalidated
    }

    /**
     * The cast is to non-null Boolean, so a null value fails.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).isInvalidated = value as Boolean
    }
}
