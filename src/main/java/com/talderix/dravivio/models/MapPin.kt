package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A pin on the business map. */
open class MapPin : EmbeddedRealmObject, Serializable {
    @SerializedName("Latitude")
    var latitude: Double = 0.0

    @SerializedName("Longitude")
    var longitude: Double = 0.0

    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Description")
    var description: String? = null
}
