package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** Texts of the app update prompt. */
open class UpdateLabels : EmbeddedRealmObject, Serializable {
    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Message")
    var message: String? = null

    @SerializedName("UpdateButton")
    var updateButton: String? = null

    @SerializedName("LaterButton")
    var laterButton: String? = null
}
