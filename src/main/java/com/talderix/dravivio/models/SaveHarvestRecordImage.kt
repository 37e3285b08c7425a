/*
 * Holds one harvest-record image embedded in a Realm parent object, with its mime type, data and
 * optional file path.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import n7.c_2

open class SaveHarvestRecordImage : EmbeddedRealmObject {

    @c_2("MimeType")
    var mimeType: String = ""

    @c_2("Data")
    var data: String = ""

    @c_2("Path")
    var imageFilePath: String? = null

    /**
     * Only data decides emptiness, so an image that has a path but no data still counts as empty.
     */
    fun isEmpty(): Boolean = data.isEmpty()
}
