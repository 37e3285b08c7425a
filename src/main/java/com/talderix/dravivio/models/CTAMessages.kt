package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** Call-to-action texts. */
open class CTAMessages : EmbeddedRealmObject, Serializable {
    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Message")
    var text: String? = null

    /** The button's label. */
    @SerializedName("ButtonText")
    var ctaTitle: String? = null

    /** The name of the page the button opens. */
    @SerializedName("Page")
    var ctaPage: String? = null
}
