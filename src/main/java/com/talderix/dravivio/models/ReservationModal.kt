package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A reservation of a customer. */
open class ReservationModal : EmbeddedRealmObject, Serializable {
    @SerializedName("ReservationId")
    var reservationId: Int = 0

    @SerializedName("FacilityName")
    var facilityName: String? = null

    @SerializedName("SiteNumber")
    var siteNumber: String? = null

    @SerializedName("CheckInDate")
    var checkInDate: String? = null

    @SerializedName("CheckOutDate")
    var checkOutDate: String? = null
}
