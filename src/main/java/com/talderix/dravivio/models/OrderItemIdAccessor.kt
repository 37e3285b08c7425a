/*
 * Exposes HarvestTag.orderItemId as a mutable property reference. set accepts null, and a receiver
 * other than HarvestTag throws ClassCastException.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderItemIdAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "orderItemId", "getOrderItemId()Ljava/lang/Integer;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).orderItemId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).orderItemId = value as Int?
    }
}
