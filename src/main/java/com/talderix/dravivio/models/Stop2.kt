/*
 * Holds one stop's details, read by Gson from JSON keys written in capitalized form, and
 * implements Serializable. Every field but locationID is optional: a missing key leaves the value
 * null, and feeRequired falls back to 0. Two computed properties turn stored fields into display
 * values: a map position and a comma-separated list of bird names.
 */
package com.talderix.dravivio.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Stop2(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("LocName") val locName: String? = null,
    @SerializedName("ShortDescription") val shortDescription: String? = null,
    @SerializedName("LongDescription") val longDescription: String? = null,
    @SerializedName("Latitude") val latitude: Double? = null,
    @SerializedName("Longitude") val longitude: Double? = null,
    @SerializedName("BirdNames") val birdNames: List<String>? = null,
    @SerializedName("TypesOfBirds") val typesOfBirds: String? = null,
    @SerializedName("BestBirdingSeasons") val bestBirdingSeasons: String? = null,
    @SerializedName("Tips") val tips: String? = null,
    @SerializedName("WildlifeHighlights") val wildlifeHighlights: String? = null,
    @SerializedName("FloraHighlights") val floraHighlights: String? = null,
    @SerializedName("LocationId") val locationID: Int,
    @SerializedName("Amenities") val amenities: String? = null,
    @SerializedName("FeeRequired") val feeRequired: Int = 0,
    @SerializedName("FeeMessage") val feeMessage: String? = null,
    @SerializedName("FeeLink") val feeLink: String? = null,
    @SerializedName("InfoLink") val infoLink: String? = null,
    @SerializedName("EBirdLink") val eBirdLink: String? = null,
    @SerializedName("Accessibility") val accessibility: List<Int>? = null,
    @SerializedName("WildlifeHighlightsLink") val wildlifeHighlightsLink: String? = null,
    ) : Serializable {
    // Missing coordinates fall back to 0.0, so a stop with no latitude or longitude is placed at
    // 0,0 rather than failing.
    val latLong
        get() = LatLng(latitude ?: 0.0, longitude ?: 0.0)

    // Joins birdNames with ", "; a null or empty list gives an empty string.
    val birdSpecialties
        get() = if(birdNames != null && birdNames.size > 0) {
            var names = ""
            birdNames.forEach {
                // Each name gets a trailing separator, so ["Heron", "Egret"] first builds "Heron,
                // Egret, ".
                names += "$it, "
            }
            // Dropping the last two characters removes the final separator and gives "Heron,
            // Egret". The size check above makes sure there is a separator to remove.
            names.substring(0, names.length-2)
        } else {
            ""
        }

    // The string form is labelled "Stop"
    override fun toString(): String =
        "Stop(id=$id, name=$name, locName=$locName, shortDescription=$shortDescription, " +
            "longDescription=$longDescription, latitude=$latitude, longitude=$longitude, " +
            "birdNames=$birdNames, typesOfBirds=$typesOfBirds, bestBirdingSeasons=$bestBirdingSeasons, " +
            "tips=$tips, wildlifeHighlights=$wildlifeHighlights, floraHighlights=$floraHighlights, " +
            "locationID=$locationID, amenities=$amenities, feeRequired=$feeRequired, " +
            "feeMessage=$feeMessage, feeLink=$feeLink, infoLink=$infoLink, eBirdLink=$eBirdLink, " +
            "accessibility=$accessibility, wildlifeHighlightsLink=$wildlifeHighlightsLink)"
}
