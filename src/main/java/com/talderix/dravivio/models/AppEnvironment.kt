package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A back end the test tools can switch to. */
open class AppEnvironment : EmbeddedRealmObject, Serializable {
    @SerializedName("Title")
    var title: String? = null

    @SerializedName("BaseUrl")
    var baseUrl: String? = null

    @SerializedName("IsDefaultTest")
    var isDefaultTest: Boolean = false
}
