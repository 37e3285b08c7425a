package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** Hard card settings. */
open class SolteVanSettings : EmbeddedRealmObject, Serializable {
    @SerializedName("ExpirationThresholdDays")
    var expirationThresholdDays: Int = 0

    @SerializedName("Enabled")
    var enabled: Boolean = false
}
