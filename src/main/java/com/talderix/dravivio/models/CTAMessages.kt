package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** Call-to-action texts. */
open class CTAMessages : EmbeddedRealmObject, Serializable {
    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Message")
    var message: String? = null

    @SerializedName("ButtonText")
    var buttonText: String? = null
}
