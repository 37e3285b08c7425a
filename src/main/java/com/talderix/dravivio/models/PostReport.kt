/*
 * Realm-embedded post-report settings with Gson keys, enabled by default, with a fixed out-of-date
 * form message as the default text.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import com.google.gson.annotations.SerializedName

class PostReport : EmbeddedRealmObject {
    @SerializedName("Enabled")
    var enabled: Boolean = true

    @SerializedName("FormErrorMessaging")
    var formErrorMessaging: String = "Submitted Form is Currently Out of Date."
}
