/*
 * Gson-serialized request for a customer's reservations, optionally day-use ones, that passes the
 * customer ID on as its encrypted CID.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import requests.ChunkedEncryptedRequest
import java.io.Serializable

data class GetCustomerReservationRequest(
    @SerializedName("CustomerID")
    val customerID: String,

    @SerializedName("DayUseReservations")
    val dayUseReservations: Boolean = false
) : Serializable, ChunkedEncryptedRequest {
    override fun getEncryptedCIDS(): String = customerID

    /**
     * No form ID is supplied for this request.
     */
    override fun getFormIDS(): String? {
        return null
    }
}
