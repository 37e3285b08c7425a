package com.talderix.dravivio.models

import n7.c_2

/**
 * Both fields are non-nullable and have no default values.
 */
data class GetParticipantLimitForWMAEventResponse(
    @c_2(value = "eventHasSeatsToCheckInto") val eventHasSeatsToCheckInto: Boolean,
    @c_2(value = "DatesAvailable") val datesAvailable: List<DateParticipantLimit>,
)
