package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The back end's answer to registering a biometric login token. */
data class BiometricResponse(
    @SerializedName("Success")
    var success: Boolean = false,
    @SerializedName("Message")
    var message: String? = null,
) : Serializable {
    /** Whether the back end accepted the request. */
    val isSuccess: Boolean
        get() = success
}
