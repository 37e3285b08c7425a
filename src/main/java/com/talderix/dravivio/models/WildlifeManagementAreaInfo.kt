/*
 * Holds one wildlife management area's identifiers as an embedded Realm object that Gson fills
 * from the JSON keys shown, and that can be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep: both ints first, then
 * countyCode, gameZoneId and areaType in that order.
 */
package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

open class WildlifeManagementAreaInfo() : EmbeddedRealmObject, Serializable, Parcelable {

    @SerializedName("WMAID")
    var wmaId: Int? = 0

    @SerializedName("CountyId")
    var countyId: Int? = 0

    @SerializedName("CountyCode")
    var countyCode: String? = ""

    @SerializedName("GameZoneId")
    var gameZoneId: String? = null

    @SerializedName("AreaType")
    var areaType: String? = null

    /**
     * Every parameter defaults to null, so a call with no arguments leaves wmaId, countyId and
     * countyCode null, unlike the primary constructor, which keeps 0, 0 and "".
     */
    constructor(
        wmaId: Int? = null,
        countyId: Int? = null,
        countyCode: String? = null,
        gameZoneId: String? = null,
        areaType: String? = null
    ) : this() {
        this.wmaId = wmaId
        this.countyId = countyId
        this.countyCode = countyCode
        this.gameZoneId = gameZoneId
        this.areaType = areaType
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    final override fun describeContents(): Int {
        return 0
    }

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        if (wmaId != null) {
            dest.writeInt(1)
            // Example: a wmaId of 42 writes 1 then 42, while a null wmaId writes only 0.
            dest.writeInt(wmaId!!)
        } else {
            dest.writeInt(0)
        }
        if (countyId != null) {
            dest.writeInt(1)
            dest.writeInt(countyId!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(countyCode)
        dest.writeString(gameZoneId)
        dest.writeString(areaType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WildlifeManagementAreaInfo> =
            object : Parcelable.Creator<WildlifeManagementAreaInfo> {
                override fun createFromParcel(parcel: Parcel): WildlifeManagementAreaInfo {
                    // Kotlin evaluates the arguments left to right, so the reads follow the write
                    // order. A flag of 0 skips the value read, so a null countyId consumes one
                    // int, not two.
                    return WildlifeManagementAreaInfo(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<WildlifeManagementAreaInfo?> {
                    return arrayOfNulls<WildlifeManagementAreaInfo?>(size)
                }
            }
    }
}
