package com.talderix.dravivio.models

import java.io.Serializable
import n7.c_2

/**
 * Response model for the GetLoginToken endpoint.
 */
data class GetLoginTokenResponse(
    @c_2("customerId") val customerId: Int,
    @c_2("loginToken") val loginToken: String,
    @c_2("isSuccess") val isSuccess: Boolean,
    @c_2("ErrorMessage") val errorMessage: String
) : Serializable
