/*
 * Gson-read reply of last-update dates per form, per customer and sync category, and for harvest
 * limits.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class GetUpdatesListResponse(
    @SerializedName("formLastUpdated")
    val formLastUpdated: Map<Int, Date>,

    @SerializedName("customerLastUpdated")
    val customerLastUpdated: Map<Int, Map<SyncCategory, Date>>,

    @SerializedName("HarvestLimitsLastUpdated")
    val harvestLimitsLastUpdated: Date,
)
