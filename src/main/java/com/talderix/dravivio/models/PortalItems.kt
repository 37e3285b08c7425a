package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A link of the portal page. */
open class PortalItems : EmbeddedRealmObject, Serializable {
    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Url")
    var url: String? = null

    @SerializedName("Icon")
    var icon: String? = null

    /** The portal item id of the map this link opens (the "State Parks" map, ActionCallback kind 18). */
    @SerializedName("ItemId")
    var itemId: String? = null
}
