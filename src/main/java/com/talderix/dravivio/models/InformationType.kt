/*
 * Holds a title and data string pair, stored embedded inside another Realm object and read from
 * JSON keys "title" and "data".
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

open class InformationType : Serializable, EmbeddedRealmObject {
    @SerializedName("title")
    var title: String = ""

    @SerializedName("data")
    var data: String = ""
}
