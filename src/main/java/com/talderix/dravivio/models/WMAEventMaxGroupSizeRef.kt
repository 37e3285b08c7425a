/*
 * Lets code read and assign the maxGroupSize of any WMAEvent through one property reference
 * object.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WMAEventMaxGroupSizeRef : MutablePropertyReference1Impl(WMAEvent::class.java, "maxGroupSize", "getMaxGroupSize()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEvent).maxGroupSize
    }

    /**
     * Any Number is narrowed with toInt, so a Double of 4.6 is stored as 4.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEvent).maxGroupSize = (value as Number).toInt()
    }
}
