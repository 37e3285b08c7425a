package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A code table value of a composite question. */
open class CompositeQuestionCodeTableValue : EmbeddedRealmObject, Serializable {
    @SerializedName("Display")
    var display: String? = null

    @SerializedName("ValueId")
    var valueId: String? = null

    /** The text a composite answer shows for this value. */
    val text: String?
        get() = display
}

/** An address answer of a composite question, under the name the answer display uses. */
typealias CompositeQuestionAddress = Address2
