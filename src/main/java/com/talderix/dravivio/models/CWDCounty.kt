package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

open class CWDCounty : EmbeddedRealmObject, Serializable, Parcelable {
    @SerializedName("CountyCode") var countyCode: String? = null

    @SerializedName("CWDZoneTypeID") var cwdZoneTypeId: Int? = null

    @SerializedName("CountyId") var countyId: Int? = null

    @SerializedName("MessageID") var messageId: Int? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CWDCounty> = object : Parcelable.Creator<CWDCounty> {
            override fun createFromParcel(parcel: Parcel): CWDCounty {
                // Fields must be read back in the order writeToParcel wrote them. Kotlin evaluates
                // arguments left to right, so each flag is read before its value. Example: with
                // cwdZoneTypeId null and countyId 7, the stream holds 0, 1, 7, and this yields
                // null, then 7.
                return CWDCounty(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // The array holds only nulls; the framework fills its slots.
            override fun newArray(size: Int): Array<CWDCounty?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(countyCode: String?, cwdZoneTypeId: Int?, countyId: Int?, messageId: Int?) {
        this.countyCode = countyCode
        this.cwdZoneTypeId = cwdZoneTypeId
        this.countyId = countyId
        this.messageId = messageId
    }

    /**
     * Gives an instance with every field null, for callers that build the object empty and set
     * fields afterwards.
     */
    constructor() : this(null, null, null, null)

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Int is written as a presence flag (0 = null, 1 = value follows) and then its value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so countyCode needs no presence flag.
        dest.writeString(this.countyCode)
        if (this.cwdZoneTypeId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.cwdZoneTypeId!!)
        }
        if (this.countyId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.countyId!!)
        }
        if (this.messageId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.messageId!!)
        }
    }
}
