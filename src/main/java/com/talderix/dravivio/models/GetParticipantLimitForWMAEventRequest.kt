/*
 * Carries the inputs for a WMA event participant-limit lookup under capitalized JSON keys.
 */
package com.talderix.dravivio.models

import java.io.Serializable
import java.time.LocalTime
import com.google.gson.annotations.SerializedName

/**
 * The check-in time threshold is optional and may be null.
 */
data class GetParticipantLimitForWMAEventRequest(
    @SerializedName("WMAEventID")val wmaEventId: Int,
    @SerializedName("MaxDaysInFuture")val maxDaysInFuture: Int,
    @SerializedName("TimeThreshHoldCheckIn")val timeThreshHoldCheckIn: LocalTime?
) : Serializable
