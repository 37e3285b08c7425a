/*
 * Holds a customer's license lookup result, which Gson fills using the mapped JSON keys, some of
 * which are capitalized.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only errorCode and errorMessage are declared nullable, but Gson can still leave other fields
 * null when keys are missing.
 */
data class GetCustomerLicenseResponse(
    @SerializedName("customerId") var customerId: Int,
    @SerializedName("address") var address: String,
    @SerializedName("licenses") var licenses: List<License>,
    @SerializedName("HasSolteVan") var hasSolteVan: Boolean,
    @SerializedName("SolteVanTypeID") var solteVanTypeId: Int,
    @SerializedName("errorCode") var errorCode: String?,
    @SerializedName("errorMessage") var errorMessage: String?,
    @SerializedName("Vessels") var vessels: List<CommercialVessel>
) : Serializable{

}
