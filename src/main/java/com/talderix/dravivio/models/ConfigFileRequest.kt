/*
 * Gson request body holding one nullable path, sent as "Path".
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName

data class ConfigFileRequest(
    @SerializedName("Path")
    var path: String?,
)
