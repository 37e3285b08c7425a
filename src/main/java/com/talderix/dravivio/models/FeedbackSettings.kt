/*
 * Stores feedback confirmation texts and a list of integers as a Realm object embedded in its
 * parent, filled from JSON through Gson.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

import java.io.Serializable

class FeedbackSettings : EmbeddedRealmObject, Serializable {

    /**
     * The defaults stay when the JSON leaves out a key, because the no-argument constructor runs
     * these initializers.
     */
    @SerializedName("ConfirmationMessage")
    var confirmationMessage: String = "Thank you for submitting feedback."

    @SerializedName("ConfirmationMessageOffline")
    var confirmationMessageOffline: String =
        "You're in OFFLINE Mode. Feedback will be sent once you're online."

    @SerializedName("FeedbackForms")
    var feedbackForms: RealmList<Int> = realmListOf()
}
