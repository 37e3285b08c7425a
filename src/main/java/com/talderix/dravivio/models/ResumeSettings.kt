package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** Resuming a harvest report saved part way. */
open class ResumeSettings : EmbeddedRealmObject, Serializable {
    @SerializedName("Enabled")
    var enabled: Boolean = false

    @SerializedName("ResumeLabel")
    var resumeLabel: String? = null

    @SerializedName("LabelColor")
    var labelColor: String? = null

    @SerializedName("ResumeAlertMessage")
    var resumeAlertMessage: String? = null

    @SerializedName("DiscardNotifyEnabled")
    var discardNotifyEnabled: Boolean = false

    @SerializedName("DiscardMessage")
    var discardMessage: String? = null
}
