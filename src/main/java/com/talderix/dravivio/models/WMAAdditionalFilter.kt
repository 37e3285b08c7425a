/*
 * Describes an optional extra filter, read by Gson into an embedded Realm object: a switch, a
 * title and its option texts. The options default to an empty list rather than null.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

/** An extra filter on wildlife management area events. */
open class WMAAdditionalFilter : EmbeddedRealmObject, Serializable {
    @SerializedName("Enabled")
    var enabled: Boolean = false

    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Options")
    var options: RealmList<String> = realmListOf()
}
