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

    /** The season numbers label with the season filled in where it holds a %s. */
    fun seasonNumbersLabelFormatted(season: String): String =
        (seasonNumbersLabel ?: "").replace("%s", season)

    /** Shown on a tag whose harvest limit is reached. */
    @SerializedName("LimitReachedLabel")
    var limitReachedLabel: String? = null
}
