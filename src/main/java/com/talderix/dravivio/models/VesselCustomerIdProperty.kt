/*
 * Reads and writes a Vessel's customerId through a mutable property reference; both methods cast
 * the receiver to Vessel and fail on any other type.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object VesselCustomerIdProperty :
    MutablePropertyReference1Impl(Vessel::class, "customerId", "getCustomerId()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as Vessel).customerId
    }

    /**
     * Any Number is narrowed with toInt, so 7L stores 7 and 2.9 stores 2, while null fails the
     * cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Vessel).customerId = (value as Number).toInt()
    }

}
