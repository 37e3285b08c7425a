/*
 * Holds map settings as a Realm embedded object, which is stored only inside a parent object; Gson
 * maps the capitalized JSON keys onto its fields, and the initial values stay when a key is
 * missing.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

class MapSettings : EmbeddedRealmObject {
    @SerializedName("MinimumZoomLevel")
    var minimumZoomLevel: Float = 14.0f
    
    @SerializedName("HelpDisplayPeriod")
    var helpDisplayPeriod: Long = 7
    
    @SerializedName("HelpMessage")
    var helpMessage: String = "Tap on the map to drop the location pin."
    
    /**
     * The text tells the user that dropping a map pin needs an internet connection, and that they
     * can still type coordinates or use the current-location button.
     */
    @SerializedName("OfflineQuestionNote")
    var offlineQuestionNote: String = "Please connect to the internet to use the Map Pin Drop feature. You can still enter coordinates manually, or use the current location button if available."
}
