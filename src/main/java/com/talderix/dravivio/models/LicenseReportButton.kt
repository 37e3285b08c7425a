package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** The report button of the licence wallet: whether it shows and its title. */
open class LicenseReportButton : EmbeddedRealmObject, Serializable {
    @SerializedName("ButtonDisplay")
    var buttonDisplay: Boolean = false

    @SerializedName("ButtonTitle")
    var buttonTitle: String? = null
}
