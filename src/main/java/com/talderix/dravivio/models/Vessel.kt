/*
 * Stores a customer's registered vessel as a top-level Realm object keyed by id, filled by Gson
 * from the JSON names. Owners sit in an embedded list. The primary-owner flag arrives as an
 * integer and is read through isPrimaryOwner. The expiration instant drives both the threshold
 * check and the licence date text.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable

open class Vessel : RealmObject, Serializable {
    /**
     * The list's element type allows null entries, so readers must skip them.
     */
    @SerializedName("Owners")
    var owners: RealmList<VesselOwner?> = realmListOf()

    @SerializedName("UsageType")
    var usageType: String? = null

    @SerializedName("ComputedKey")
    var computedKey: String? = null

    @SerializedName("Operation")
    var operation: String? = null

    @SerializedName("OwnerType")
    var ownerType: String? = null

    @SerializedName("ModelVessel")
    var modelVessel: String? = null

    @SerializedName("Titled")
    var titled: String? = null

    @SerializedName("Expiration")
    var expiration: RealmInstant? = null

    @SerializedName("MotorHP")
    var motorHP: String? = null

    /**
     * A nullable Int, unlike the text fields; it is null when not sent.
     */
    @SerializedName("ModelYear")
    var modelYear: Int? = null

    @SerializedName("Engine")
    var engine: String? = null

    @SerializedName("Type")
    var type: String? = null

    @SerializedName("Length")
    var length: String? = null

    @SerializedName("MotorSerial")
    var motorSerial: String? = null

    @SerializedName("CgDocumentNo")
    var cgDocumentNo: String? = null

    @SerializedName("CustomerId")
    var customerId: Int = 0

    @SerializedName("Thrust")
    var thrust: String? = null

    @SerializedName("IssueDate")
    var issueDate: RealmInstant? = null

    @SerializedName("HIN")
    var HIN: String? = null

    @SerializedName("VesselNumber")
    var vesselNumber: String? = null

    @SerializedName("MotorMake")
    var motorMake: String? = null

    /**
     * Only 1 reads as true in isPrimaryOwner; 0, 2 or any other value reads as false.
     */
    @SerializedName("IsPrimaryOwner")
    var isPrimaryOwnerBacking: Int = 0

    @SerializedName("Hull")
    var hull: String? = null

    /**
     * Primary key, so each Id names at most one stored vessel.
     */
    @PrimaryKey
    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("Fuel")
    var fuel: String? = null

    @SerializedName("MakeBoat")
    var makeBoat: String? = null

    @SerializedName("VesselClass")
    var vesselClass: String? = null

    @SerializedName("CountyId")
    var countyId: Int? = null

    /** True for the customer who is the vessel's primary owner (IsPrimaryOwner is sent as 0 or 1). */
    val isPrimaryOwner: Boolean
        get() = isPrimaryOwnerBacking == 1

    /**
     * True once the registration expired more than threshold days ago. A vessel without an
     * expiration date, or a missing threshold, counts as 0 days.
     */
    fun isPastExpirationThreshold(threshold: Int?): Boolean {
        // Without an expiration the vessel is never past the threshold, whatever the threshold is.
        val expires = expiration ?: return false
        // The threshold is whole days of 86,400 seconds, multiplied as a Long so large thresholds
        // do not wrap. Example: expiration at 1,000,000 s with threshold 2 gives a limit of
        // 1,172,800 s. A negative threshold moves the limit before the expiration.
        val limit = expires.epochSeconds + (threshold ?: 0) * 86_400L
        // The comparison is strictly greater, so the exact second of the limit still counts as not
        // past.
        return RealmInstant.now().epochSeconds > limit
    }

    /** The licence expiration date as text (MM/dd/yyyy); null when there is none. */
    val licenseExpirationDate: String?
        get() = expiration?.let { java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).format(java.util.Date(it.epochSeconds * 1000)) }
}
