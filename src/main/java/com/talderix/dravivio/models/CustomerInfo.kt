/*
 * Gson maps a customer's JSON record, keyed by capitalized names, onto these mutable fields; a
 * missing key leaves the null, zero or false default.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName

data class CustomerInfo(
    @SerializedName("BusinessName")
    var businessName: String? = null,
    @SerializedName("CustomerId")
    var customerId: Int = 0,
    @SerializedName("FirstName")
    var firstName: String? = null,
    @SerializedName("LastName")
    var lastName: String? = null,
    @SerializedName("IsIndividual")
    var isIndividual: Boolean = false,
)
