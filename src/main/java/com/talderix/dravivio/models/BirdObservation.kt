/*
 * Holds one bird sighting record read from JSON, with each property filled from the key named in
 * its SerializedName annotation. Every value from the feed stays a String, including counts,
 * coordinates and validity flags, so callers must parse them. Serializable lets a whole record be
 * passed between components as one object.
 */
package com.talderix.dravivio.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Only isChecked is mutable and defaults to false, so a selection state can be toggled on a record
 * after it is built without copying it.
 */
data class BirdObservation(

    @SerializedName("locId")
    val locId: String,

    @SerializedName("speciesCode")
    val speciesCode: String,

    @SerializedName("comName")
    val comName: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("sciName")
    val sciName: String,

    @SerializedName("locName")
    val locName: String,

    @SerializedName("obsDt")
    val obsDt: String,

    @SerializedName("howMany")
    val howMany: String,

    @SerializedName("lat")
    val lat: String,

    @SerializedName("lng")
    val lng: String,

    @SerializedName("obsValid")
    val obsValid: String,

    @SerializedName("obsReviewed")
    val obsReviewed: String,

    @SerializedName("locationPrivate")
    val locationPrivate: String,

    @SerializedName("subId")
    val subId: String,

    @SerializedName("isChecked")
    var isChecked: Boolean = false,
): Serializable {

    override fun toString(): String {
        // Output starts with the label E_BirdResponse and lists all fifteen properties in
        // declaration order, isChecked last.
        return "E_BirdResponse(locId=$locId, " +
                "speciesCode=$speciesCode, " +
                "comName=$comName, " +
                "url=$url, " +
                "sciName=$sciName, " +
                "locName=$locName, " +
                "obsDt=$obsDt, " +
                "howMany=$howMany, " +
                "lat=$lat, " +
                "lng=$lng, " +
                "obsValid=$obsValid, " +
                "obsReviewed=$obsReviewed, " +
                "locationPrivate=$locationPrivate, " +
                "subId=$subId, " +
                "isChecked=$isChecked)"
    }
}
