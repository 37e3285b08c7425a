/*
 * Holds optional filter and sort settings, mapped from JSON by Gson and stored as an embedded
 * Realm object, and reports whether either one is switched on.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

class FilterView() : EmbeddedRealmObject {
    @SerializedName("Filters")
    var filters: Filtering? = null
    @SerializedName("Sorters")
    var sorting: Sorting? = null
    @SerializedName("ClearButtonTitle")
    var clearButtonTitle: String = "Clear Filter"

    /**
     * True if either part exists with enabled set; filters is checked first, and false when both
     * are null or disabled.
     */
    val isEnabled: Boolean
        get() {
            if (filters != null && filters!!.enabled) {
                return true
            }
            return if (sorting != null && sorting!!.enabled) {
                true
            } else false
        }
}
