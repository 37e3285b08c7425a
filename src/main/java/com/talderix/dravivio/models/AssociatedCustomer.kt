package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A person associated with a licence. */
open class AssociatedCustomer : EmbeddedRealmObject, Serializable {
    @SerializedName("CustomerId")
    var customerId: Int = 0

    @SerializedName("FirstName")
    var firstName: String? = null

    @SerializedName("LastName")
    var lastName: String? = null

    @SerializedName("Relationship")
    var relationship: String? = null

    /** The association's status text. */
    @SerializedName("Description")
    var description: String? = null

    @SerializedName("Permissions")
    var permissions: String? = null
}
