package com.talderix.dravivio.models

import java.io.Serializable
import java.time.LocalTime
import n7.c_2

/**
 * Only the check-in time threshold is nullable; the event id and day count are required.
 */
data class GetParticipantLimitForWMAEventRequest(
    @c_2("WMAEventID")val wmaEventId: Int,
    @c_2("MaxDaysInFuture")val maxDaysInFuture: Int,
    @c_2("TimeThreshHoldCheckIn")val timeThreshHoldCheckIn: LocalTime?
) : Serializable
