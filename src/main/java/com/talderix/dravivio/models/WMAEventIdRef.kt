/*
 * Reads and writes the id of a WMAEvent through a shared property reference object.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WMAEventIdRef : MutablePropertyReference1Impl(WMAEvent::class.java, "id", "getId()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEvent).id
    }

    /**
     * Any Number is accepted and narrowed with toInt, so 7L stores 7 and 7.9 stores 7; null fails
     * the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEvent).id = (value as Number).toInt()
    }
}
