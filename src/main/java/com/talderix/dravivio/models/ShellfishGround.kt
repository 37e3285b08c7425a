/*
 * Holds one shellfish ground record as an embedded Realm object, with six nullable strings bound
 * to capitalized JSON keys through Gson, and writes those strings to an Android Parcel and reads
 * them back in one fixed order.
 */
package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

open class ShellfishGround(
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("Location")
    var location: String? = null,
    @SerializedName("HarvestStatus")
    var harvestStatus: String? = null,
    @SerializedName("Dates")
    var dates: String? = null,
    @SerializedName("Notes")
    var notes: String? = null,
    @SerializedName("Status")
    var status: String? = null
) : EmbeddedRealmObject, Parcelable {
    // Parcelable implementation
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, since parcel values are
        // matched by position and a swap would assign them to the wrong fields.
        dest.writeString(name)
        dest.writeString(location)
        dest.writeString(harvestStatus)
        dest.writeString(dates)
        dest.writeString(notes)
        dest.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShellfishGround> = object : Parcelable.Creator<ShellfishGround> {
            // The reads fill the constructor parameters in order, name through status.
            override fun createFromParcel(parcel: Parcel): ShellfishGround = ShellfishGround(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ShellfishGround?> = arrayOfNulls(size)
        }
    }
}
