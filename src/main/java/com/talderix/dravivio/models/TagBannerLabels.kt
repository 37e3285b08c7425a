/*
 * Holds per-view banner label templates that Gson fills from JSON keys and Realm stores embedded
 * in a parent object; defaults remain when a key is absent.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

class TagBannerLabels() : EmbeddedRealmObject {
    /**
     * Each template takes two integers, so formatting with 3 and 10 gives "3/10 Tags Displaying".
     */
    @SerializedName("All")
    var all: String = "%d/%d Tags Displaying"

    @SerializedName("Available")
    var available: String = "%d/%d Tags Displaying"

    @SerializedName("History")
    var history: String = "%d/%d Records Displaying"

    @SerializedName("Notched")
    var notched: String = "%d/%d Tags Displaying"

    @SerializedName("Pending")
    var pending: String = "%d/%d Pending Tags Displaying"
}
