/*
 * Request body listing category IDs, serialized under the JSON key CategoryIDs.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName

data class GetFormIDsRequest(
        @SerializedName("CategoryIDs")
        val categoryIDs: List<Int>,
)
