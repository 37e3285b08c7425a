package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The wildlife management area events of a customer. */
open class GetCustomerWmaEventsResponse : Serializable {
    @SerializedName("EligibleCustomerEventIDs")
    var eligibleCustomerEventIDs: List<Int>? = null

    @SerializedName("Events")
    var events: List<CustomerWMAEvent>? = null

    @SerializedName("EventsAvailable")
    var eventsAvailable: Int = 0
}
