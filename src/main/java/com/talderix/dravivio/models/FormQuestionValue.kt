/*
 * Holds one drop-down choice, filled by Gson from capitalised JSON keys and embedded by Realm
 * inside the question that owns it.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** One choice of a drop-down form question. */
open class FormQuestionValue : EmbeddedRealmObject, Serializable {
    @SerializedName("Id")
    var id: Long = 0

    @SerializedName("Value")
    var value: String? = null

    @SerializedName("Display")
    var display: String? = null

    @SerializedName("Order")
    var order: Int = 0
}
