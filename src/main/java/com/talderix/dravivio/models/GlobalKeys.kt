/*
 * Holds configuration values that Gson reads from JSON under each SerializedName key and that
 * Realm stores embedded in an owning object.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Being embedded, it has no primary key and lives only inside its parent object.
 */
open class GlobalKeys : EmbeddedRealmObject {

    @SerializedName("DraviVioAuthToken")
    var draviVioAuthToken: String = ""

    /**
     * The only Int field, so Gson expects a numeric JSON value here.
     */
    @SerializedName("QRCodeEncryptionKey")
    var qrCodeEncryptionKey: Int = 0

    @SerializedName("EncryptionKey")
    var encryptionKey: String = ""

    @SerializedName("EncryptionSalt")
    var encryptionSalt: String = ""

    @SerializedName("BrazeEndpoint")
    var brazeEndpoint: String = ""

    @SerializedName("ArcGISUser")
    var arcGisUser: String = ""

    @SerializedName("ArcGISKey")
    var arcGisKey: String = ""

    @SerializedName("ArcGISPassword")
    var arcGisPassword: String = ""

    @SerializedName("TealiumAccount")
    var tealiumAccount: String = ""

    @SerializedName("TealiumProfile")
    var tealiumProfile: String = ""

    @SerializedName("TealiumInstanceId")
    var tealiumInstanceId: String = ""

    @SerializedName("FetchConfigUrl")
    var fetchConfigUrl: String = ""
}
