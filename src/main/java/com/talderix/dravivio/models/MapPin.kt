/*
 * Holds one map point as strings. Gson reads it, Realm embeds it, and Android passes it between
 * components as a Parcelable. writeToParcel and createFromParcel must use the same field order:
 * latitude, longitude, stationId, name, description, then url.
 */
package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A station or place on the tide, seas and current-location map pages. */
open class MapPin() : EmbeddedRealmObject, Serializable, Parcelable {
    /**
     * The coordinates are kept as text, so parse them before any map use.
     */
    @SerializedName("Latitude")
    var latitude: String = ""

    @SerializedName("Longitude")
    var longitude: String = ""

    @SerializedName("StationId")
    var stationId: String = ""

    @SerializedName("Name")
    var name: String = ""

    @SerializedName("Description")
    var description: String = ""

    @SerializedName("Url")
    var url: String = ""

    /**
     * createFromParcel uses this constructor; it runs the empty constructor first and then
     * overwrites each default.
     */
    constructor(latitude: String, longitude: String, stationId: String, name: String, description: String, url: String) : this() {
        this.latitude = latitude
        this.longitude = longitude
        this.stationId = stationId
        this.name = name
        this.description = description
        this.url = url
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(stationId)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(url)
    }

    /**
     * Named CREATOR so that Android finds the static CREATOR field it needs to rebuild a MapPin.
     */
    companion object CREATOR : Parcelable.Creator<MapPin> {
        /**
         * Reads the six strings in the order writeToParcel wrote them. A null becomes an empty
         * string, which keeps every field non-null.
         */
        override fun createFromParcel(source: Parcel): MapPin = MapPin(
            source.readString() ?: "", source.readString() ?: "", source.readString() ?: "",
            source.readString() ?: "", source.readString() ?: "", source.readString() ?: ""
        )

        override fun newArray(size: Int): Array<MapPin?> = arrayOfNulls(size)
    }
}
