/*
 * Holds one onboarding sequence that Gson reads from JSON and Realm stores embedded inside a
 * parent object, so it is never saved on its own; keys missing from the JSON keep the defaults
 * below.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

class OnboardingSequence : EmbeddedRealmObject {

    @SerializedName("ID")
    var id: String = ""

    @SerializedName("Pages")
    var pages: RealmList<String> = realmListOf()

    @SerializedName("Skip")
    var skip: Boolean = false

    @SerializedName("CTA")
    var cta: OnboardingCallToAction? = null

    @SerializedName("SkipPopupMessage")
    var skipPopupMessage: String = "You may miss learning about important new features, are you sure you want to skip?"

    @SerializedName("Delay")
    var delay: Int = 1

    @SerializedName("Repeat")
    var repeats: Int = 1

    /**
     * Gson reads either key into this field but always writes "AllowCompletion".
     */
    @SerializedName(value = "AllowCompletion", alternate = ["ShowAfterSkip"])
    var allowCompletion: Boolean = false
}
