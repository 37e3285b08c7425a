package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A culture ground held under a licence. */
open class CultureGround : EmbeddedRealmObject, Serializable {
    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("GroundNumber")
    var groundNumber: String? = null

    @SerializedName("Description")
    var description: String? = null

    @SerializedName("Acres")
    var acres: Double? = null
}
