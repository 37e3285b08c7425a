/*
 * Holds one harvest-record image embedded in a Realm parent object, with its mime type, data and
 * optional file path.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import com.google.gson.annotations.SerializedName

open class SaveHarvestRecordImage : EmbeddedRealmObject {

    @SerializedName("MimeType")
    var mimeType: String = ""

    @SerializedName("Data")
    var data: String = ""

    @SerializedName("Path")
    var imageFilePath: String? = null

    /**
     * Only data decides emptiness, so an image that has a path but no data still counts as empty.
     */
    fun isEmpty(): Boolean = data.isEmpty()
}
