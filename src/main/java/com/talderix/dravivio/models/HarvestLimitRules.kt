package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A harvest limit rule. */
open class HarvestLimitRules : EmbeddedRealmObject, Serializable {
    @SerializedName("LimitType")
    var limitType: String? = null

    @SerializedName("SpeciesId")
    var speciesId: Int? = null

    @SerializedName("MaxAllowed")
    var maxAllowed: Int? = null

    @SerializedName("SeasonNumber")
    var seasonNumber: Int? = null
}
