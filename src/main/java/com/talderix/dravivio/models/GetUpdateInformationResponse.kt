package com.talderix.dravivio.models

import java.io.Serializable
import n7.c_2

data class GetUpdateInformationResponse(
    @c_2(value = "UpdateInformation")
    val updateInformation: UpdateInformation?,

    @c_2(value = "Success")
    private val success: Boolean,

    @c_2(value = "ErrorMessage")
    val errorMessage: String? = null,

    ): Serializable {
    /**
     * True only if success is set, updateInformation is present and errorMessage is null or empty.
     */
    val isSuccessful: Boolean
        get() {
            return if (success && updateInformation != null && errorMessage.isNullOrEmpty()) true else false
        }
}
