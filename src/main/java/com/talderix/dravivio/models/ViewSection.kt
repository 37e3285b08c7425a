package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A section of the licence screen. */
open class ViewSection : EmbeddedRealmObject, Serializable {
    @SerializedName("Id")
    var id: FormSection? = null

    @SerializedName("Title")
    var title: String? = null

    @SerializedName("ShowStackedNumbersRange")
    var showStackedNumbersRange: Boolean = false

    /** Whether the section shows the licence term. */
    @SerializedName("ShowTerm")
    var showTerm: Boolean = false
}
