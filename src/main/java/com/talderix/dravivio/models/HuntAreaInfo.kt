/*
 * Holds one hunt-area record (record id, hunt-area id, county code) as a Realm embedded object
 * whose fields map to the JSON keys named in the annotations and can be passed through Android
 * Parcels. The parcel methods must keep the same field order.
 */
package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

open class HuntAreaInfo(id: Int, huntAreaId: Int, countyCode: String) : Serializable, Parcelable, EmbeddedRealmObject {

    @SerializedName("ID")
    var id: Int = id
        get() = field
        set(value) { field = value }

    @SerializedName("HuntAreaID")
    var huntAreaId: Int = huntAreaId
        get() = field
        set(value) { field = value }

    @SerializedName("CountyCode")
    var countyCode: String = countyCode

    /**
     * Zero-argument constructor, yielding ids of 0 and an empty county code.
     */
    constructor() : this(0, 0, "")

    final override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes two ints, then the string; createFromParcel reads them back in this order.
     */
    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(huntAreaId)
        dest.writeString(countyCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HuntAreaInfo> = object : Parcelable.Creator<HuntAreaInfo> {
            override fun createFromParcel(parcel: Parcel): HuntAreaInfo {
                // Argument order must match writeToParcel; the !! throws if no string is read at
                // that position.
                return HuntAreaInfo(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<HuntAreaInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
