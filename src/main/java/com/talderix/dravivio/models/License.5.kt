package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import java.io.Serializable

// Embedded Realm model; reads and writes on managed instances go through the accessors
// that the Realm compiler plugin generates for these properties.
class License() : EmbeddedRealmObject, Serializable {
    // License documents
    @SerializedName("LicenseDocuments") var documents: RealmList<LicenseDocument> = realmListOf()
    // Date when this license expires
    @SerializedName("expirationDate") var expirationDate: RealmInstant? = null
    // Duration
    @SerializedName("duration") var duration: String = ""
    // Culture grounds
    @SerializedName("CultureGrounds") var cultureGrounds: RealmList<CultureGround> = realmListOf()
    // Details about the license
    @SerializedName("description") var description: String = ""
    // Whether to show the license in the mobile application
    @SerializedName("displayOnMobile") var displayOnMobile: Boolean = false
    /**
     * Unlike the other string fields, this one defaults to null rather than an empty string, so
     * when the JSON has no such key, callers can tell a missing ending sequence number from a
     * blank one.
     */
    @SerializedName("EndingSequenceLicenseNumber") var endingSequenceLicenseNumber: String? = null
}
