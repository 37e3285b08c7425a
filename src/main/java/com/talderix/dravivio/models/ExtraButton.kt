/*
 * Holds one extra game check button, read from JSON: whether it shows, its title and where it
 * redirects.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** An extra button on the game check screen. */
open class ExtraButton : EmbeddedRealmObject, Serializable {
    @SerializedName("ShowButton")
    var showButton: Boolean = false

    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Redirect")
    var redirect: String? = null
}
