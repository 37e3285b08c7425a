package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TagNumberAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "tagNumber", "getTagNumber()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).tagNumber
    }

    /**
     * The value must be a String or null. Any other type throws instead of being converted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).tagNumber = value as String?
    }
}
