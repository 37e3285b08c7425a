/*
 * Response carrying a count and the parent events read from "WMAEvents".
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName

data class GetWMAEventsResponse(
    val count: Int,
    @SerializedName("WMAEvents")
    val events: List<WMAParentEvent>,
)
