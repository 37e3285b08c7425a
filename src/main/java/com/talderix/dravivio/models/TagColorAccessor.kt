package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TagColorAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "tagColor", "getTagColor()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).tagColor
    }

    /**
     * A null value clears the colour. A non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).tagColor = value as String?
    }
}
