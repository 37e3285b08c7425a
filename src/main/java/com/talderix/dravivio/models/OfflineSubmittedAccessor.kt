/*
 * Exposes HarvestTag.offlineSubmitted as a mutable property reference. Both get and set require a
 * HarvestTag receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OfflineSubmittedAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "offlineSubmitted", "getOfflineSubmitted()Z", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).offlineSubmitted
    }

    /**
     * The cast is to non-null Boolean, so null fails.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).offlineSubmitted = value as Boolean
    }
}
