/*
 * Holds display label text as a Realm-embedded object; Gson reads each field from a capitalized
 * JSON key, and each field has an English default.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * As an embedded object it is stored only inside a parent Realm object, never on its own.
 */
class LabelTitles: EmbeddedRealmObject {
    @SerializedName("HuntArea")
    var huntArea: String = "Hunt Area: "
    @SerializedName("HuntNumber")
    var huntNumber: String ="Hunt: #"
    @SerializedName("Species")
    var species:String="Species: "
    @SerializedName("TagExpired")
    var tagExpired:String="Tag Expired"
    @SerializedName("OutOfSeason")
    var outOfSeason:String="Not in Season"
    @SerializedName("TagDescInHistory")
    var tagDescInHistory:String="Tag: "
}
