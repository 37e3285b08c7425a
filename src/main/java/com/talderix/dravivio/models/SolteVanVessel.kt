/*
 * Models a vessel registration embedded in another Realm object and filled by Gson from the JSON
 * names given. Most fields are texts passed through exactly as sent. The two dates are Realm
 * instants. The two computed properties turn the expiry instant into the card's date text and its
 * colour.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

open class SolteVanVessel : EmbeddedRealmObject, Serializable {
    /**
     * Kept as text, so nothing here checks that it is a number.
     */
    @SerializedName("Year")
    var year: String? = null

    @SerializedName("MotorSerial")
    var motorSerial: String? = null

    @SerializedName("AdditionalOwnersString")
    var additionalOwnersString: String? = null

    @SerializedName("OwnerType")
    var ownerType: String? = null

    @SerializedName("IssueDate")
    var issueDate: RealmInstant? = null

    @SerializedName("MotorMake")
    var motorMake: String? = null

    @SerializedName("Fuel")
    var fuel: String? = null

    @SerializedName("Hull")
    var hull: String? = null

    @SerializedName("Operation")
    var operation: String? = null

    @SerializedName("Model")
    var model: String? = null

    @SerializedName("Length")
    var length: String? = null

    @SerializedName("Engine")
    var engine: String? = null

    @SerializedName("Make")
    var make: String? = null

    @SerializedName("VesselClass")
    var vesselClass: String? = null

    /**
     * Read by expireDateText and expiredDateTextColor; when it is null they give empty text and
     * black. Both work at second precision: an instant of 1,700,000,000 seconds becomes
     * 1,700,000,000,000 ms before it is formatted or compared with the current time, so the
     * nanosecond part is dropped.
     */
    @SerializedName("ExpireDate")
    var expireDate: RealmInstant? = null

    @SerializedName("Type")
    var type: String? = null

    /**
     * An Int that stays 0 when the JSON has no RegAppId, unlike the nullable text fields.
     */
    @SerializedName("RegAppId")
    var regAppId: Int = 0

    @SerializedName("VehicleRegNum")
    var vehicleRegNum: String? = null

    @SerializedName("BoatEd")
    var boatEd: String? = null

    @SerializedName("Titled")
    var titled: String? = null

    @SerializedName("Thrust")
    var thrust: String? = null

    @SerializedName("UsageType")
    var usageType: String? = null

    @SerializedName("HullId")
    var hullId: String? = null

    /** The registration's expiry as shown on the card (MM/dd/yyyy); empty without a date. */
    val expireDateText: String
        get() = expireDate?.let { java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).format(java.util.Date(it.epochSeconds * 1000)) } ?: ""

    /** The expiry's text colour: red once the registration has expired, else black. */
    val expiredDateTextColor: Int
        get() = if (expireDate != null && expireDate!!.epochSeconds * 1000 < System.currentTimeMillis()) android.graphics.Color.RED else android.graphics.Color.BLACK
}
