package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TagDisplayNumberAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "tagDisplayNumber", "getTagDisplayNumber()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).tagDisplayNumber
    }

    /**
     * The value must be a String or null. Numbers are not converted to text here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).tagDisplayNumber = value as String?
    }
}
