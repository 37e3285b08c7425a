package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable

/**
 * One reported harvest as the history shows it: read from the harvest history call, or made from
 * an offline submission (SaveHarvestRecordRequest.convertToHarvestHistory) before it is sent.
 */
open class HarvestRecord : RealmObject, Serializable, com.talderix.dravivio.utilities.NumericIdentifiable {
    @PrimaryKey
    @SerializedName("Id")
    @get:JvmName("getRecordId")
    var id: Int = 0

    /** The history's list (HarvestHistoryAdapter) tells its rows apart by it (ListDiffCallback mode 1). */
    override fun getId(): Int = id

    @SerializedName("CustomerId")
    var customerId: Int = 0

    @SerializedName("ConfirmationNumber")
    var confirmationNumber: String = ""

    @SerializedName("DateSubmitted")
    var dateSubmitted: RealmInstant? = null

    @SerializedName("HarvestDate")
    var harvestDate: RealmInstant? = null

    @SerializedName("FormId")
    var formId: Int = 0

    @SerializedName("SpeciesId")
    var speciesID: Int = 0

    @SerializedName("SpeciesType")
    var speciesType: String = ""

    @SerializedName("HarvestTagId")
    var harvestTagId: Int? = null

    @SerializedName("OriginalTagID")
    var originalTagID: Int? = null

    @SerializedName("TagNumber")
    var tagNumber: String? = null

    @SerializedName("LicenseTypeId")
    var licenseTypeId: Int? = null

    @SerializedName("LocationName")
    var locationName: String? = null

    @SerializedName("Year")
    var year: Int? = null

    @SerializedName("IsInvalidated")
    var isInvalidated: Boolean = false

    /** False while the record waits in the offline queue. */
    @SerializedName("Submitted")
    var submitted: Boolean = true

    @SerializedName("HarvestRecordAnswer")
    var harvestRecordAnswer: HarvestRecordAnswers? = null

    /** The record's check state (ACTIVE, QUARANTINE..., PRINT REJECT). */
    @SerializedName("CheckStatus")
    var CheckStatus: String? = null

    /** The customer the record was reported for. */
    @SerializedName("Customer")
    var customer: Customer? = null

    /** For an accident harvest: the key of the harvest report it replaces. */
    @SerializedName("OriginalHarvestKey")
    var originalHarvestKey: String? = null

    /** For an accident harvest: the customer of the original harvest report. */
    @SerializedName("OriginalCustomerId")
    var originalCustomerId: Int? = null

    /** For an accident harvest: the DNR customer number of the original customer. */
    @SerializedName("OriginalDNRCustomerId")
    var originalDNRCustomerId: String? = null

    val isSubmitted: Boolean
        get() = submitted

    /** The year the record counts for: its own year, else the year of its harvest (or submission) date. */
    val effectiveYear: Int?
        get() = year ?: (harvestDate ?: dateSubmitted)?.let {
            java.time.Instant.ofEpochSecond(it.epochSeconds).atZone(java.time.ZoneId.systemDefault()).year
        }
}
