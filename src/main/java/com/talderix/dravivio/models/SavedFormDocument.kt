/*
 * A Realm record of a form response file kept on the device, keyed by Id so each id is stored
 * once. Path and contentType tell where the file is and its type.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable

/** A form response file saved on the device. */
open class SavedFormDocument : RealmObject, Serializable {
    @PrimaryKey
    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("DocumentName")
    var documentName: String? = null

    @SerializedName("Path")
    var path: String? = null

    @SerializedName("ContentType")
    var contentType: String? = null
}
