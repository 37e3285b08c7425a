/*
 * Records where a downloaded licence document is kept on the device, keyed by the document's id.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable

/** A licence document saved on the device. */
open class SavedLicenseDocument : RealmObject, Serializable {
    @PrimaryKey
    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("DocumentName")
    var documentName: String? = null

    @SerializedName("Path")
    var path: String? = null

    @SerializedName("ContentType")
    var contentType: String? = null

    /**
     * Realm needs this empty constructor to create instances.
     */
    constructor()
    /**
     * Copies the id and name from the LicenseDocument, so the saved record shares its key with
     * that document. The path and content type come from the caller.
     */
    constructor(document: LicenseDocument, path: String, contentType: String) {
        this.id = document.id
        this.documentName = document.documentName
        this.path = path
        this.contentType = contentType
    }
}
