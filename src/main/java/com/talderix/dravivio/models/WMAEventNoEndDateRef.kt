/*
 * Reads and writes the noEndDate flag of a WMAEvent receiver through a shared property reference.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WMAEventNoEndDateRef : MutablePropertyReference1Impl(WMAEvent::class.java, "noEndDate", "getNoEndDate()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEvent).noEndDate
    }

    /**
     * The flag can only be set from a non-null Boolean.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEvent).noEndDate = value as Boolean
    }
}
