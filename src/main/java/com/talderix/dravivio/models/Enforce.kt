/*
 * Embedded Realm object holding update text and a message, both defaulting to empty strings.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import com.google.gson.annotations.SerializedName

open class Enforce : EmbeddedRealmObject {
    @SerializedName("Updated")
    var updated: String = ""
    
@SerializedName("Message")
    var message: String = ""
    
}
