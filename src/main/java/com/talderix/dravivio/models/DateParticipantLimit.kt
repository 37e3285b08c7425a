package com.talderix.dravivio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Pairs a date with the number of participants still available on it.
 */
@Parcelize
data class DateParticipantLimit(
        @SerializedName("Date")
        val date: Date,

        @SerializedName("ParticipantsAvailable")
        val participantsAvailable: Int

): Parcelable
