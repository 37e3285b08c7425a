/*
 * Holds a text entry with a numeric type and FG/BG strings, read from JSON by Gson and stored
 * embedded in another Realm object.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

open class Info : Serializable, EmbeddedRealmObject {
    @SerializedName("Text")
    var text: String? =
        null

    @SerializedName("Type")
    var type: Int? =
        null

    @SerializedName("FG")
    var FG: String? =
        null

    @SerializedName("BG")
    var BG: String? = null

    /**
     * The empty constructor lets Gson and Realm create an instance before setting its fields.
     */
    constructor() {}
}
