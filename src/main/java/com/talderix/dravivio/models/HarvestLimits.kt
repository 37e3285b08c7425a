package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** Harvest limits shown on the game check screen. */
open class HarvestLimits : EmbeddedRealmObject, Serializable {
    @SerializedName("IsEnabled")
    var isEnabled: Boolean = false

    @SerializedName("SeasonNumbersLabel")
    var seasonNumbersLabel: String? = null

    /**
     * The season numbers label with its first %s filled by the notched count and the next by the
     * limit; null when the config has no label.
     */
    fun seasonNumbersLabelFormatted(notched: Int, limit: Int): String? =
        seasonNumbersLabel?.replaceFirst("%s", notched.toString())?.replaceFirst("%s", limit.toString())

    /** Shown on a tag whose harvest limit is reached. */
    @SerializedName("LimitReachedLabel")
    var limitReachedLabel: String? = null
}
