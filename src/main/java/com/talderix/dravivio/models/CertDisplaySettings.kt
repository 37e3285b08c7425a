package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** Which certification types a profile shows. */
open class CertDisplaySettings : EmbeddedRealmObject, Serializable {
    @SerializedName("TypeID")
    var typeID: Int = 0

    @SerializedName("Title")
    var title: String? = null

    /** Whether the certification shows its deferral (with [deferralLabel]). */
    @SerializedName("ShowDeferral")
    var showDeferral: Boolean = false

    @SerializedName("DeferralLabel")
    var deferralLabel: String? = null
}
