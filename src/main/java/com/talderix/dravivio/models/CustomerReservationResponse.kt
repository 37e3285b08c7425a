/*
 * Carries a customer's reservation list with an optional error code and message, as Gson reads
 * them from JSON.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomerReservationResponse(
    @SerializedName("CustomerReservations")
    val customerReservations: List<ReservationModal>,
    @SerializedName("errorCode")
    val errorCode: Int?,
    @SerializedName("errorMessage")
    val errorMessage: String?

): Serializable {
    /**
     * Replaces the data-class default, labelling the output GetCustomerReservationResponse and
     * listing all three fields.
     */
    override fun toString(): String {
        return "GetCustomerReservationResponse(customerReservations=$customerReservations, errorCode=$errorCode, errorMessage=$errorMessage)"
    }
}
