/*
 * Two Boolean flags stored embedded in a parent Realm object and filled by Gson from JSON.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

class PhaseVisibility : EmbeddedRealmObject, Serializable {

    /**
     * Stays false when the JSON lacks the key.
     */
    @SerializedName("Tab")
    var tab : Boolean = false

    @SerializedName("Details")
    var details : Boolean = false
}
