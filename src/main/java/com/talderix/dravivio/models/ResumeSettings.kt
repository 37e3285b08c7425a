package com.talderix.dravivio.models

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** Resuming a harvest report saved part way. */
open class ResumeSettings : EmbeddedRealmObject, Serializable {
    @SerializedName("Enabled")
    var enabled: Boolean = false

    @SerializedName("ResumeLabel")
    var resumeLabel: String? = null

    /** The label colour as the configuration gives it, e.g. "#FF8800". */
    @SerializedName("LabelColor")
    var labelColorHex: String? = null

    /** The label colour; black when none (or no valid one) is configured. */
    val labelColor: Int
        get() = labelColorHex?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.BLACK

    @SerializedName("ResumeAlertMessage")
    var resumeAlertMessage: String? = null

    @SerializedName("DiscardNotifyEnabled")
    var discardNotifyEnabled: Boolean = false

    @SerializedName("DiscardMessage")
    var discardMessage: String? = null
}
