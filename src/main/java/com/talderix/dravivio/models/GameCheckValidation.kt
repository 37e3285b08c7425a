package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

// Embedded Realm object; the Realm compiler plugin generates the managed accessors and the schema companion.
open class GameCheckValidation : EmbeddedRealmObject {
    /**
     * JSON keys use PascalCase via SerializedName; a key missing from the payload keeps its
     * default here, so the check stays off.
     */
    @SerializedName("DupeCheck")
    var dupeCheck: Boolean = false

    // Threshold for the duplicate check, default 1440.
    @SerializedName("DupeCheckThreshold")
    var dupeCheckThreshold: Int = 1440

    /**
     * Default English text stays in place unless the payload supplies its own.
     */
    @SerializedName("DupeCheckFoundMessage")
    var dupeCheckFoundMessage: String = "We've noticed that you've recently submitted a very similar harvest report. Are you sure you want to proceed with this submission?"

    @SerializedName("DupeCheckFoundTitle")
    var dupeCheckFoundTitle: String = "Potential Duplicate Harvest Report Detected."
}
