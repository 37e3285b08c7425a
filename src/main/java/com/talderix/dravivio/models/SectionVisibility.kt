package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** Where a licence detail row shows: on the segment's tab (list), on the licence's details page, both or neither. */
open class SectionVisibility : EmbeddedRealmObject, Serializable {
    @SerializedName("Tab")
    var tab: Boolean = false

    @SerializedName("Details")
    var details: Boolean = false
}
