/*
 * Holds one owner entry embedded in a vessel's owner list, read by Gson. The customer id defaults
 * to 0 and the primary flag to false.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** An owner of a registered vessel. */
open class VesselOwner : EmbeddedRealmObject, Serializable {
    @SerializedName("CustomerId")
    var customerId: Int = 0

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("IsPrimary")
    var isPrimary: Boolean = false
}
