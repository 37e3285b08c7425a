package com.talderix.dravivio.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Response model for the GetLoginToken endpoint.
 */
data class GetLoginTokenResponse(
    @SerializedName("customerId") val customerId: Int,
    @SerializedName("loginToken") val loginToken: String,
    @SerializedName("isSuccess") val isSuccess: Boolean,
    @SerializedName("ErrorMessage") val errorMessage: String
) : Serializable
