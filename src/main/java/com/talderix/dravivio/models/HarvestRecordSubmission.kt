/*
 * Builds the Gson-serialized submission body from a SaveHarvestRecordRequest, copying its fields
 * in the init block under the JSON keys named by each SerializedName annotation. Most properties
 * have no initializer and get their value only in init. Only formResponse, exemptHunterCredentials
 * and the nullable copied fields can end up null. The map fields change their key type to Int on
 * the way through.
 */
package com.talderix.dravivio.models

import com.talderix.dravivio.services.toDate
import com.google.gson.annotations.SerializedName
import java.util.Date

class HarvestRecordSubmission(
    request: SaveHarvestRecordRequest,
    submitSuccessWithTimeout: Boolean = false
) {
    /**
     * Set from the constructor argument rather than the request, and false unless the caller
     * passes true.
     */
    @SerializedName("SubmitSuccessWithTimeout")
    var submitSuccessWithTimeout: Boolean = submitSuccessWithTimeout

    @SerializedName("FormId")
    var formId: Int

    @SerializedName("EncryptedCID")
    var encryptedCID: String?

    @SerializedName("DateSubmitted")
    var dateSubmitted: Date

    @SerializedName("Latitude")
    var latitude: Double?

    @SerializedName("Longitude")
    var longitude: Double?

    @SerializedName("AppBuild")
    var appBuild: String

    @SerializedName("FormResponseAndQuestionTypes")
    var formResponse: Map<Int, FormAnswer>? = null

    @SerializedName("ExemptHunterCredentials")
    var exemptHunterCredentials: ExemptHunterCredentials? = null

    @SerializedName("ConfigurationId")
    var configurationId: Int?

    @SerializedName("HarvestTagID")
    var harvestTagID: Int?

    @SerializedName("HarvestTagTypeID")
    var harvestTagTypeID: Int?

    @SerializedName("IPAddress")
    var ipAddress: String?

    @SerializedName("DupeCheck")
    var dupeCheck: Boolean?

    @SerializedName("DupeThreshold")
    var dupeThreshold: Int?

    @SerializedName("MD5FormHash")
    var md5FormHash: String?

    @SerializedName("PostReport")
    var postReport: Boolean

    @SerializedName("Images")
    var images: Map<Int, SaveHarvestRecordImage>

    @SerializedName("RequestId")
    var requestId: String

    @SerializedName("SubmittedOffline")
    var submittedOffline: Boolean

    @SerializedName("TryAgainCount")
    var tryAgainCount: Int

    @SerializedName("RequestUUID")
    var requestUUID: String

    init {
        this.formId = request.formId
        // An empty CID is stored as null rather than as an empty string.
        this.encryptedCID = request.encryptedCID.ifEmpty { null }
        this.dateSubmitted = request.dateSubmitted.toDate()
        this.latitude = request.latitude
        this.longitude = request.longitude
        this.appBuild = request.appBuild

        // When there are no new responses, formResponse stays null rather than holding an empty
        // map.
        if (request.newFormResponse.isNotEmpty()) {
            // Keys go through toInt(), so a string key "3" becomes 3, and a non-numeric string key
            // throws NumberFormatException and stops construction.
            this.formResponse = request.newFormResponse.mapKeys { it.key.toInt() }
        }

        this.exemptHunterCredentials = request.exemptHunterCredentials
        this.configurationId = request.configurationId

        this.harvestTagID = request.harvestTagID
        this.harvestTagTypeID = request.harvestTagTypeID

        this.ipAddress = request.ipAddress
        this.dupeCheck = request.dupeCheck
        this.dupeThreshold = request.dupeThreshold
        this.md5FormHash = request.md5FormHash
        this.postReport = request.postReport
        // Unlike the responses, images are always copied, so an empty request map gives an empty
        // map here.
        this.images = request.images.mapKeys { it.key.toInt() }
        this.requestId = request.requestId
        this.submittedOffline = request.submittedOffline
        this.tryAgainCount = request.tryAgainCount
        // The string form of the request's id, kept apart from the requestId copied above.
        this.requestUUID = request.id.toString()
    }
}
