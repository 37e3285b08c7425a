/*
 * Pairs a species id with its image url for Gson and Realm. The id defaults to 0 and the url to
 * null.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** The image shown for a species. */
open class SpeciesImages : EmbeddedRealmObject, Serializable {
    @SerializedName("SpeciesId")
    var speciesId: Int = 0

    @SerializedName("ImageUrl")
    var imageUrl: String? = null
}
