package com.talderix.dravivio.models

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Tint colors for labels, stored as color strings and exposed as parsed color ints.
 *
 * @property tagExpiredBacking   : color string for expired tags
 * @property outOfSeasonBacking  : color string for out-of-season labels
 */
class TintLabels : EmbeddedRealmObject {
    /**
     * Defaults to "#FF0000" until loaded data replaces it.
     */
    @SerializedName("TagExpired")
    internal var tagExpiredBacking: String? = "#FF0000"

    @SerializedName("OutOfSeason")
    internal var outOfSeasonBacking: String? = "#FF0000"

    /**
     * Parsed on every read; Color.parseColor throws IllegalArgumentException if the stored string
     * is not a valid color.
     */
    val outOfSeason: Int
        get() = Color.parseColor(outOfSeasonBacking)

    val tagExpired: Int
        get() = Color.parseColor(tagExpiredBacking)
}
