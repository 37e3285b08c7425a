package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** Which parts of a harvest tag the tag screens show. */
open class TagVisibilities : EmbeddedRealmObject, Serializable {
    @SerializedName("TagDescriptors")
    var tagDescriptors: TagDescriptors? = null

    @SerializedName("TagSettings")
    var tagSettings: TagSettings? = null
}
