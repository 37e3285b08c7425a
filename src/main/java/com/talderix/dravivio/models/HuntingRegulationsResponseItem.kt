/*
 * Gson fills this read-only record of one hunting regulation document from JSON, keeping the dates
 * as plain strings. Gson does not enforce Kotlin's non-null types, so a missing key can still
 * leave a null here.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName

data class HuntingRegulationsResponseItem(
    @SerializedName("ActiveFlag")
    val activeFlag: Boolean,
    @SerializedName("CoverImage")
    val coverImage: String,
    @SerializedName("CreateDate")
    val createDate: String,
    @SerializedName("CreatedBy")
    val createdBy: String,
    @SerializedName("FileName")
    val fileName: String,
    @SerializedName("ModifiedBy")
    val modifiedBy: String,
    @SerializedName("ModifyDate")
    val modifyDate: String,
    @SerializedName("RegulationID")
    val regulationID: Int,
    @SerializedName("Title")
    val title: String
)
