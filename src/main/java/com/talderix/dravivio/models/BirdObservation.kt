package com.talderix.dravivio.models

import java.io.Serializable
import n7.c_2

/**
 * Every value, coordinates and counts included, is held as a String, so callers parse them.
 * isChecked is the only mutable property and is part of equals and hashCode, so toggling it
 * changes equality.
 */
data class BirdObservation(

    @c_2("locId")
    val locId: String,

    @c_2("speciesCode")
    val speciesCode: String,

    @c_2("comName")
    val comName: String,

    @c_2("url")
    val url: String,

    @c_2("sciName")
    val sciName: String,

    @c_2("locName")
    val locName: String,

    @c_2("obsDt")
    val obsDt: String,

    @c_2("howMany")
    val howMany: String,

    @c_2("lat")
    val lat: String,

    @c_2("lng")
    val lng: String,

    @c_2("obsValid")
    val obsValid: String,

    @c_2("obsReviewed")
    val obsReviewed: String,

    @c_2("locationPrivate")
    val locationPrivate: String,

    @c_2("subId")
    val subId: String,

    @c_2("isChecked")
    var isChecked: Boolean = false,
): Serializable {

    /**
     * This replaces the generated toString, so a new constructor property must be added here by
     * hand to appear in output.
     */
    override fun toString(): String {
        // Output is labelled E_BirdResponse rather than the class name.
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
