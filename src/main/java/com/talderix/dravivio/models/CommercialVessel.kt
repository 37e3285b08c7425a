package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A vessel on a commercial licence. */
open class CommercialVessel : EmbeddedRealmObject, Serializable {
    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("RegistrationNumber")
    var registrationNumber: String? = null

    @SerializedName("DocumentNumber")
    var documentNumber: String? = null
}
