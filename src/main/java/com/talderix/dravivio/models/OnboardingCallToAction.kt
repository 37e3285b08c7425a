/*
 * Holds an onboarding call-to-action's title, colors and redirect target, stored embedded in Realm
 * and read from JSON by Gson.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

class OnboardingCallToAction : EmbeddedRealmObject {
    @SerializedName("Title")
    var title = ""

    /**
     * Gson also accepts the "BGColor" key for this field.
     */
    @SerializedName(value = "BColor", alternate = ["BGColor"])
    var bgColor: String? = null

    @SerializedName(value = "TextColor", alternate = ["TColor"])
    var textColor: String? = null

    @SerializedName("Redirect")
    var redirectPage = ""

    /**
     * True only when all four fields are blank; null colors count as blank.
     */
    val isEmpty
        get() = title.isEmpty() && bgColor.isNullOrEmpty() && textColor.isNullOrEmpty() && redirectPage.isEmpty()
}
