/*
 * Carries two nullable string IDs, read from JSON by Gson and stored by Realm inside an owning
 * object.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

open class FeaturesID() : EmbeddedRealmObject, Serializable {
    /**
     * Stays null when the JSON lacks this key.
     */
    @SerializedName("ID")
    var ID: String? = null

    @SerializedName("ItemId")
    var itemId: String? = null
}
