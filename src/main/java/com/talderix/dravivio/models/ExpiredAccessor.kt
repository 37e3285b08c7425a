/*
 * Exposes HarvestTag.isExpired as a mutable property reference. Both get and set require a
 * HarvestTag receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ExpiredAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "isExpired", "isExpired()Z", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).isExpired
    }

    /**
     * The cast is to non-null Boolean, so a null value fails.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).isExpired = value as Boolean
    }
}
