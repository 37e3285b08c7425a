package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** One choice of a select question, read from FormQuestion.selectChoices. */
open class FormChoice : EmbeddedRealmObject, Serializable {
    @SerializedName("Text")
    var text: String? = null

    @SerializedName("Value")
    var value: String? = null

    /** Position in the choices as sent. */
    var order: Int = 0
}
