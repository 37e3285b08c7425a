package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import requests.ChunkedJsonRequest
import java.io.Serializable

data class GetCustomerReservationRequest(
    @SerializedName("CustomerID")
    val customerID: String,

    @SerializedName("DayUseReservations")
    val dayUseReservations: Boolean = false
) : Serializable, ChunkedJsonRequest {
    /**
     * The customer ID is passed through unchanged as the encrypted CID value.
     */
    override val encryptedCIDS: String
        get() = customerID

    /**
     * This request carries no form IDs.
     */
    override fun getFormIDS(): String? {
        return null
    }
}
