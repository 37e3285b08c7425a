/*
 * Holds one ground record that Gson maps from capitalized JSON keys and Realm stores embedded
 * inside its parent object.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

class Ground : EmbeddedRealmObject {
    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("Description")
    var description: String? = null

    @SerializedName("Acreage")
    var acreage: Double = 0.0

    /**
     * Stays zero when the JSON lacks this key.
     */
    @SerializedName("ActiveUsageId")
    var activeUsageId: Int = 0
}
