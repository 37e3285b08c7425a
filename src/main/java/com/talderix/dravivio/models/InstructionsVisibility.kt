/*
 * Embedded, serializable pair of flags read from the JSON keys Tab and Details; both start false.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

class InstructionsVisibility() : Serializable, EmbeddedRealmObject
{
    @SerializedName("Tab")
    var tab: Boolean = false

    @SerializedName("Details")
    var details: Boolean = false
}
