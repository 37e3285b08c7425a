package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A waterfowl blind assigned to a customer. */
open class WaterfowlBlind : EmbeddedRealmObject, Serializable {
    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("BlindNumber")
    var blindNumber: String? = null

    @SerializedName("Location")
    var location: String? = null

    @SerializedName("Season")
    var season: String? = null
}
