/*
 * Holds the harvest records from the response, which may be null; customerId is a transient field,
 * so both Gson and Java serialization skip it.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetHarvestHistoryResponse(
    @SerializedName("HarvestRecords") val harvestRecords: List<HarvestRecord>?,
    @Transient var customerId: Int,
): Serializable
