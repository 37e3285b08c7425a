package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** Display switches of the harvest tag list and history. */
open class TagSettings : EmbeddedRealmObject, Serializable {
    @SerializedName("ShowTagsDescInHistory")
    var showTagsDescInHistory: Boolean = false

    @SerializedName("ShowHistoryBorders")
    var showHistoryBorders: Boolean = false
}
