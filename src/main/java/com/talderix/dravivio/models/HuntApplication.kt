/*
 * A Realm object keyed by HuntAppId, so each id can be stored only once. Gson fills each field
 * from the JSON key named above it. The nullable text and date fields stay null when their key is
 * missing.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable

/** An application of a customer for a hunt or award permit. */
open class HuntApplication : RealmObject, Serializable {
    @PrimaryKey
    @SerializedName("HuntAppId")
    var id: Int = 0

    @SerializedName("CustomerId")
    var customerId: Int = 0

    @SerializedName("HuntName")
    var huntName: String? = null

    @SerializedName("Status")
    var status: String? = null

    /**
     * The event and application dates are RealmInstant values and may each be null.
     */
    @SerializedName("EventStartDate")
    var eventStartDate: RealmInstant? = null

    @SerializedName("EventEndDate")
    var eventEndDate: RealmInstant? = null

    @SerializedName("ApplicationDate")
    var applicationDate: RealmInstant? = null

    /**
     * quotaHuntAppID and orderId fall back to 0 rather than null, so a missing key cannot be told
     * apart from a real 0.
     */
    @SerializedName("QuotaHuntAppID")
    var quotaHuntAppID: Int = 0

    @SerializedName("OrderId")
    var orderId: Int = 0

    /** The award's name as the wallet lists it. */
    @SerializedName("DisplayName")
    var displayName: String? = null

    @SerializedName("Season")
    var season: String? = null

    @SerializedName("SpeciesDescription")
    var speciesDescription: String? = null
}
