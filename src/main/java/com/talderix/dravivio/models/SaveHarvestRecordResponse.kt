/*
 * Carries the result of saving a harvest record, with Gson mapping each field from its PascalCase
 * JSON key, and reduces the response's flags and codes to a single TagResult. isSuccessfulResponse
 * is a strict success gate. status calls it first, then works through ordered checks where the
 * earliest match wins.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Server response for a saved harvest record.
 */
data class SaveHarvestRecordResponse(
    @SerializedName("CustomerID")
    var customerId: Int,
    @SerializedName("ConfirmationNumber")
    val confirmationNumber: String? = null,
    @SerializedName("TagUnavailable")
    val tagUnavailable: Boolean? = null,
    @SerializedName("Duplicate")
    val duplicate: Boolean? = null,
    @SerializedName("FailedImageUploadQuestionIds")
    val failedImageUploadQuestionIds: List<Int> = emptyList(),
    @SerializedName("ErrorMessage")
    val errorMessage: String? = null,
    @SerializedName("Submitted")
    val submitted: Boolean? = null,
    @SerializedName("ErrorCode")
    val errorCode: Int? = null,
    @SerializedName("HarvestTagID")
    val harvestTagID: Int? = null,
    @SerializedName("FormResponse")
    val formResponse: Map<Int, String>? = null,
    @SerializedName("ErrorQuestionIds")
    val errorQuestionIds: List<Int>? = null,
    @SerializedName("FormInfo")
    val formInformation: GetFormConfigurationResponse? = null,
    @SerializedName("RequestId")
    val requestId: String? = null,
) : Serializable {

    /**
     * Determines if the response represents a successful harvest record submission.
     */
    fun isSuccessfulResponse(): Boolean = when {
        // Success needs a non-empty confirmation number, no tag-unavailable or duplicate flag,
        // submitted explicitly true, and an error code that is null or 0. A null submitted counts
        // as not submitted.
        confirmationNumber.isNullOrEmpty() -> false
        tagUnavailable == true -> false
        duplicate == true -> false
        submitted != true -> false
        errorCode != null && errorCode != 0 -> false
        // Even when every earlier check passes, any non-empty error message turns the result into
        // a failure.
        errorMessage.isNullOrEmpty() -> true
        else -> false
    }

    /**
     * Gets the specific status of the harvest record submission.
     */
    val status: TagResult
        get() = when {
            // Order matters here: a duplicate that also carries errorCode 1 reports Duplicate, and
            // an unavailable tag with errorCode 3 reports PostFormValidationFailed.
            isSuccessfulResponse() -> TagResult.Success
            duplicate == true -> TagResult.Duplicate
            errorCode == 1 -> TagResult.ErrorCode1
            errorCode == 2 -> TagResult.ErrorCode2
            errorCode == 3 -> TagResult.PostFormValidationFailed
            errorCode == 4 -> TagResult.ExceptionThrown
            tagUnavailable == true -> TagResult.TagUnavailable
            // Image upload failures only show up when no earlier flag or error code from 1 to 4
            // matched.
            failedImageUploadQuestionIds.isNotEmpty() -> TagResult.ImageError
            // A non-empty message with submitted null matches neither message case and ends as
            // Failed through else.
            !errorMessage.isNullOrEmpty() && submitted == true -> TagResult.Failed
            !errorMessage.isNullOrEmpty() && submitted == false -> TagResult.ErrorMessage
            else -> TagResult.Failed
        }
}
