/*
 * Records one waterfowl blind, embedded in a Realm object and read by Gson. It holds the blind's
 * number, place, season and dates, with an optional map position.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import java.io.Serializable

/** A waterfowl blind assigned to a customer. */
open class WaterfowlBlind : EmbeddedRealmObject, Serializable {
    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("BlindNumber")
    var blindNumber: String? = null

    @SerializedName("Location")
    var location: String? = null

    @SerializedName("Season")
    var season: String? = null

    @SerializedName("LocationDescription")
    var locationDescription: String? = null

    /**
     * Start and end are optional instants, and either may be null on its own.
     */
    @SerializedName("StartDate")
    var startDate: RealmInstant? = null

    @SerializedName("EndDate")
    var endDate: RealmInstant? = null

    /**
     * Latitude and longitude are separate nullables, so both must be checked before the blind can
     * be placed on a map.
     */
    @SerializedName("Latitude")
    var latitude: Double? = null

    @SerializedName("Longitude")
    var longitude: Double? = null

    @SerializedName("BodyOfWater")
    var bodyOfWater: String? = null

    /** The licence the blind is held under. */
    @SerializedName("License")
    var license: String? = null

    @SerializedName("County")
    var county: String? = null
}
