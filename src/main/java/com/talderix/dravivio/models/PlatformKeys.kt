/*
 * Stores platform service keys and flags as an embedded Realm object, filled from JSON by Gson,
 * whose SerializedName annotations map PascalCase JSON keys onto these properties.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Being an EmbeddedRealmObject, it has no primary key and lives only inside a parent Realm object.
 */
class PlatformKeys: EmbeddedRealmObject {
    /**
     * Keys missing from the JSON keep their empty-string default.
     */
    @SerializedName("GoogleMapsAPIKey")
    var googleMapsAPIKey: String = ""

    @SerializedName("GooglePlacesAPIKey")
    var googlePlacesAPIKey: String = ""

    @SerializedName("TealiumDataSource")
    var tealiumDataSource: String = ""

    /**
     * Both Braze flags stay false unless the JSON sets them.
     */
    @SerializedName("BrazeHandleDeepLinksAutomatically")
    var brazeHandleDeepLinksAutomatically: Boolean = false

    @SerializedName("BrazeCloudMessagingRegistrationEnabled")
    var brazeCloudMessagingRegistrationEnabled: Boolean = false

    @SerializedName("BrazeAPIKey")
    var brazeAPIKey: String = ""

    @SerializedName("FirebaseCloudMessagingSenderId")
    var firebaseCloudMessagingSenderId: String = ""
}
