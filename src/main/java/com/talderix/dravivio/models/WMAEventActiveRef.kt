/*
 * Lets generic code read and write the isActive flag of any WMAEvent passed in as the receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WMAEventActiveRef : MutablePropertyReference1Impl(WMAEvent::class.java, "isActive", "isActive()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEvent).isActive
    }

    /**
     * A null or non-Boolean value makes the cast throw before the flag changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEvent).isActive = value as Boolean
    }
}
