package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A way to report a violation. */
open class ContactMethod : EmbeddedRealmObject, Serializable {
    @SerializedName("Type")
    var type: String? = null

    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Value")
    var value: String? = null

    /** The contact detail itself (the number or address), as the contact rows show it. */
    val data: String?
        get() = value
}
