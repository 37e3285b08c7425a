package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A chosen value of a tag filter. */
open class FilterValue : EmbeddedRealmObject, Serializable {
    @SerializedName("Id")
    var id: String? = null

    @SerializedName("Value")
    var value: String? = null
}
