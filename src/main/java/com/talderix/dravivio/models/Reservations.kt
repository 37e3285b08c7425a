/*
 * Holds reservation display settings: Gson maps JSON keys onto the fields, and Realm stores the
 * object embedded in a parent record.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

open class Reservations : Serializable, EmbeddedRealmObject {
    /**
     * Starts at zero and stays zero when the JSON lacks this key.
     */
    @SerializedName("ExpiredReservationVisibilityDuration")
    var expiredReservationVisibilityDuration: Int = 0
    /** Whether to show day use reservations */
    @SerializedName("ShowDayUseReservations")
    var showDayUseReservations: Boolean = false
    @SerializedName("ExpiredDayUseVisibilityDuration")
    var expiredDayUseVisibilityDuration: Int = 0
    /**
     * ID and title share one default literal, so an object built without JSON still has both set.
     */
    @SerializedName("ID")
    var ID: String = "Reservations"
    @SerializedName("Title")
    var title: String = "Reservations"
    /** Whether reservations are visible */
    @SerializedName("Visibility")
    var visibility: Boolean = false
    /** Whether reservations are enabled */
    @SerializedName("Enablement")
    var enabled: Boolean = false
}
