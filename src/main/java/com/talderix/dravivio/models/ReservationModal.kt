package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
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
    var checkInDate: RealmInstant? = null

    @SerializedName("CheckOutDate")
    var checkOutDate: RealmInstant? = null

    @SerializedName("IsDayUse")
    var isDayUse: Boolean = false

    /** Past once its check-out date has gone by. */
    val isExpired: Boolean
        get() = checkOutDate?.let { it < RealmInstant.now() } ?: false

    /** The kind of unit reserved (campsite, cabin, ...). */
    @SerializedName("UnitTypeDesc")
    var unitTypeDesc: String? = null
}
