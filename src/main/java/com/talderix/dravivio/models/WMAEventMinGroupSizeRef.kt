/*
 * Shares one mutable property reference for getting and setting the minGroupSize of a WMAEvent.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WMAEventMinGroupSizeRef : MutablePropertyReference1Impl(WMAEvent::class.java, "minGroupSize", "getMinGroupSize()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEvent).minGroupSize
    }

    /**
     * Values may arrive as any Number and are narrowed with toInt; null fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEvent).minGroupSize = (value as Number).toInt()
    }
}
