/*
 * Holds how many participant places remain on one date. Gson maps the capitalised JSON keys and
 * Parcelize generates the parcel code, which readFromParcel reaches by reflection on the static
 * CREATOR field.
 */
package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import java.util.Date

@Parcelize
data class DateParticipantLimit(
        @SerializedName("Date")
        val date: Date,

        @SerializedName("ParticipantsAvailable")
        val participantsAvailable: Int

): Parcelable {

    companion object {
        /** Reads one limit in the form writeToParcel wrote it (the Parcelize creator). */
        @Suppress("UNCHECKED_CAST")
        fun readFromParcel(source: Parcel): DateParticipantLimit =
            (DateParticipantLimit::class.java.getField("CREATOR").get(null) as Parcelable.Creator<DateParticipantLimit>)
                .createFromParcel(source)
    }
}
