/*
 * Holds one licence line of a hard card as Gson reads it. Realm embeds it in its customer's
 * licences list.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import java.io.Serializable

/** A licence printed on a hard card. */
open class SolteVanLicense : EmbeddedRealmObject, Serializable {
    @SerializedName("LicenseNumber")
    var licenseNumber: String? = null

    @SerializedName("Description")
    var description: String? = null

    /**
     * Null when the JSON has no expiration date.
     */
    @SerializedName("ExpirationDate")
    var expirationDate: RealmInstant? = null
}
