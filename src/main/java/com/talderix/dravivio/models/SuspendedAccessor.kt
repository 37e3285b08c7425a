package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SuspendedAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "isSuspended", "isSuspended()Ljava/lang/Boolean;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).isSuspended
    }

    /**
     * The cast is to Boolean?, unlike isExpired, so null is accepted and stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).isSuspended = value as Boolean?
    }
}
