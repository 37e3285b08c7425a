/*
 * Gson-read reply saying whether the event has seats to check into, with per-date participant
 * limits.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName

data class GetParticipantLimitForWMAEventResponse(
    @SerializedName(value = "eventHasSeatsToCheckInto") val eventHasSeatsToCheckInto: Boolean,
    @SerializedName(value = "DatesAvailable") val datesAvailable: List<DateParticipantLimit>,
)
