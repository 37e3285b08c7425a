/*
 * Per-vessel feature flags and an expiration threshold, stored embedded within a Realm parent and
 * filled from JSON by Gson.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

class VesselSettings: EmbeddedRealmObject {

    /**
     * These defaults stay in place when a JSON key is missing.
     */
    @SerializedName("SolteVanEnabled")
    var solteVanEnabled: Boolean = true
    @SerializedName("ShowCoOwner")
    var showCoOwner: Boolean = true
    @SerializedName("ExpirationThreshold")
    var expirationThreshold: Int = 1080
}
