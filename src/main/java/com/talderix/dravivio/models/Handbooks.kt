/*
 * Holds the handbook tile's settings as Gson reads them and Realm embeds them, with one image URL
 * for online use and one for offline use.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** The regulations handbook tile. */
open class Handbooks : EmbeddedRealmObject, Serializable {
    @SerializedName("ShowDate")
    var showDate: Boolean = false

    @SerializedName("AllowDownload")
    var allowDownload: Boolean = false

    @SerializedName("OnlineImageURL")
    var onlineImageURL: String? = null

    @SerializedName("OfflineImageURL")
    var offlineImageURL: String? = null

    @SerializedName("Url")
    var url: String? = null
}
