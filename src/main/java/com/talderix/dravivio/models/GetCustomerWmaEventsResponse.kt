/*
 * A plain Gson response that Realm does not store; its two lists stay null when the response omits
 * them.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The wildlife management area events of a customer. */
open class GetCustomerWmaEventsResponse : Serializable {
    @SerializedName("eligibleCustomerEventIDs")
    var eligibleCustomerEventIDs: List<Int>? = null

    @SerializedName("events")
    var events: List<CustomerWMAEvent>? = null

    /**
     * Read from the key eventCheckInsAvailable; the property name differs, and the mapping relies
     * on the annotation.
     */
    @SerializedName("eventCheckInsAvailable")
    var eventsAvailable: Int = 0
}
