/*
 * Holds a customer's postal address, read from JSON keys, and builds the two lines an address
 * shows as.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A customer's postal address. */
open class CustomerAddress : EmbeddedRealmObject, Serializable {
    @SerializedName("Address1")
    var address1: String? = null

    @SerializedName("Address2")
    var address2: String? = null

    @SerializedName("City")
    var city: String? = null

    @SerializedName("State")
    var state: String? = null

    @SerializedName("ZipCode")
    var zipCode: String? = null

    @SerializedName("County")
    var county: String? = null

    @SerializedName("Country")
    var country: String? = null

    /**
     * Null and blank parts are dropped before joining, so "12 Oak St" with a blank Address2 gives
     * "12 Oak St" with no trailing space.
     */
    val fullStreetAddressLine1: String
        get() = listOfNotNull(address1, address2).filter { it.isNotBlank() }.joinToString(" ")

    /**
     * City and state join with ", " and the zip follows after a space, so "Dover", "DE", "19901"
     * gives "Dover, DE 19901". A zip without a city or state gives " 19901".
     */
    val fullStreetAddressLine2: String
        get() = listOfNotNull(city, state).filter { it.isNotBlank() }.joinToString(", ") + (zipCode?.let { " $it" } ?: "")
}
