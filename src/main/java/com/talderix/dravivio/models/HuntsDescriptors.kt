/*
 * Holds hunt display flags that Gson fills from JSON and Realm embeds in a parent object, and
 * turns the stored integer display type into a ReportStyle.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

open class HuntsDescriptors: EmbeddedRealmObject {
    
    @SerializedName("DisplayType")
    private var displayTypeBacking: Int = 0
    
    @SerializedName("ShowHuntArea")
    var showHuntAreas: Boolean = false
    
    @SerializedName("ShowSpeciesDescriptor")
    var showSpeciesDescriptor: Boolean = false
    
    @SerializedName("ShowHuntNumber")
    var showHuntNumber: Boolean = false
    
    // Falls back to Legacy when the stored value has no matching entry
    val displayType: ReportStyle
    get() {
        try {
            // The stored number is a zero-based position in ReportStyle's declaration order, so
            // reordering the entries changes what saved values mean; negative or too-large values
            // throw and land in the catch.
            return ReportStyle.entries[displayTypeBacking]
        } catch (exception: Exception) {
            return ReportStyle.Legacy
        }
    }
    
}
