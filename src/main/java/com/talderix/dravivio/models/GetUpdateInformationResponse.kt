/*
 * Gson-read reply for update information, with a success flag and an error message.
 */
package com.talderix.dravivio.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GetUpdateInformationResponse(
    @SerializedName(value = "UpdateInformation")
    val updateInformation: UpdateInformation?,

    @SerializedName(value = "Success")
    private val success: Boolean,

    @SerializedName(value = "ErrorMessage")
    val errorMessage: String? = null,

    ): Serializable {
    /**
     * True only when Success is set, UpdateInformation is present and ErrorMessage is null or
     * empty.
     */
    val isSuccessful: Boolean
        get() {
            return if (success && updateInformation != null && errorMessage.isNullOrEmpty()) true else false
        }
}
