package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IdAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "id", "getId()Ljava/lang/Integer;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).id
    }

    /**
     * Any Number is narrowed with toInt, so 2147483648L wraps to -2147483648. Null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).id = (value as Number).toInt()
    }
}
