package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FulfillmentTypeAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "fulfillmentType", "getFulfillmentType()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).fulfillmentType
    }

    /**
     * The value must be a String or null. Any other type throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).fulfillmentType = value as String?
    }
}
