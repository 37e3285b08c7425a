/*
 * Embedded Realm object that holds header and footer text, which Gson fills from JSON keys of the
 * same names.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

open class GuidelineInfo : Serializable, EmbeddedRealmObject {
    @SerializedName("header")
    var header: String = ""

    @SerializedName("footer")
    var footer: String = ""
}
