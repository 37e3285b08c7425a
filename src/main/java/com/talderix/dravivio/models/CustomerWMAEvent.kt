package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable

/** A wildlife management area event a customer is signed in to. */
open class CustomerWMAEvent : RealmObject, Serializable {
    @PrimaryKey
    @SerializedName("SignInId")
    var id: Int = 0

    @SerializedName("CustomerId")
    var customerId: Int = 0

    @SerializedName("EventId")
    var eventId: Int = 0

    @SerializedName("LocationName")
    var locationName: String? = null

    @SerializedName("CheckInDate")
    var checkInDate: RealmInstant? = null

    @SerializedName("CheckOutDate")
    var checkOutDate: RealmInstant? = null

    @SerializedName("IsCheckedOut")
    var isCheckedOut: Boolean = false

    /**
     * True when today or tomorrow falls within the days of this sign-in: from the check-in day to
     * the check-out day, or open-ended while there is no check-out.
     */
    val isTodayOrTomorrowInEventRange: Boolean
        get() {
            val zone = java.time.ZoneId.systemDefault()
            fun day(instant: RealmInstant) =
                java.time.Instant.ofEpochSecond(instant.epochSeconds, instant.nanosecondsOfSecond.toLong()).atZone(zone).toLocalDate()
            val start = checkInDate?.let { day(it) } ?: return false
            val end = checkOutDate?.let { day(it) }
            val today = java.time.LocalDate.now(zone)
            return listOf(today, today.plusDays(1)).any { !it.isBefore(start) && (end == null || !it.isAfter(end)) }
        }
}
