package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A value of a picker: the text shown and the value kept. */
open class CodeTableValue : EmbeddedRealmObject, Serializable {
    @SerializedName("Description")
    var desc: String? = null

    @SerializedName("ValueId")
    var valueId: String? = null

    @SerializedName("ParentValueId")
    var parentValueId: String? = null

    @SerializedName("SortOrder")
    var sortOrder: Int? = null

    val display: String?
        get() = desc

    @JvmOverloads
    constructor(desc: String? = null, valueId: String? = null, parentValueId: String? = null, sortOrder: Int? = null) {
        this.desc = desc
        this.valueId = valueId
        this.parentValueId = parentValueId
        this.sortOrder = sortOrder
    }
}
