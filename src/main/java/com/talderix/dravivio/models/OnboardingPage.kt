/*
 * Holds one onboarding page that Gson reads from JSON, stored in Realm as an embedded object
 * inside a parent record.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

open class OnboardingPage : EmbeddedRealmObject {
    @SerializedName("ID")
    var id: String = ""

    @SerializedName("Title")
    var title: String = ""

    @SerializedName("Desc")
    var description: String = ""

    @SerializedName("Image")
    var image: String = ""

    /**
     * Gson accepts either BGColor or BColor as the key, and TextColor or TColor below.
     */
    @SerializedName("BGColor", alternate = ["BColor"])
    var bgColor: String = ""

    @SerializedName("TextColor", alternate = ["TColor"])
    var textColor: String = ""

    /**
     * Stays null when the JSON has no CTA key.
     */
    @SerializedName("CTA")
    var cta: OnboardingCallToAction? = null
}
