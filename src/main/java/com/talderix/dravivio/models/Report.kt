/*
 * Holds one report entry whose fields are filled from API keys through Gson and stored embedded in
 * a Realm parent, and derives a slash-prefixed path from its name.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

class Report : EmbeddedRealmObject {
    @SerializedName("ReportButtonDisplay")
    var buttonDisplay: Boolean = false
    @SerializedName("ReportName")
    var name: String? = null
    @SerializedName("ReportButtonTitle")
    var buttonTitle: String = ""
    @SerializedName("ReportError")
    var error: String = ""

    // Not serilized, do not pull from API
    val reportName: String?
        get() {
            // A name already starting with "/" is returned as is; otherwise one is prepended, so
            // "weekly" gives "/weekly", and a null name gives null.
            return if ((name?.startsWith("/") ?: false) == true) {
                name
            }
            else {
                name?.let {
                    "/${it}"
                }
            }
        }

}
