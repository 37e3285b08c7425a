package com.talderix.dravivio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import n7.c_2
import java.util.Date

/**
 * Pairs a date with the number of participants still available on it.
 */
@Parcelize
data class DateParticipantLimit(
        @c_2("Date")
        val date: Date,

        @c_2("ParticipantsAvailable")
        val participantsAvailable: Int

): Parcelable
