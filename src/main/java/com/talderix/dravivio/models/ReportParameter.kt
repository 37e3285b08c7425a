package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

class ReportParameter : EmbeddedRealmObject {
    @SerializedName("Name")
    var name: String = ""
    /**
     * An empty string still counts as a default; only null makes it required.
     */
    @SerializedName("Default")
    var default: String? = null

    // A parameter without a default value has to be supplied.
    fun isRequired(): Boolean {
        return default == null
    }
}
