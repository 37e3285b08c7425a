/*
 * Holds one field's display settings (title, visibility, order), filled from JSON through Gson
 * names and stored embedded in Realm; the raw identifier string becomes a VesselDetailField each
 * time id is read.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

class Field: Serializable, EmbeddedRealmObject {
    @SerializedName("ID")
    private var idBacking: String? = ""

    @SerializedName("Title")
    var title: String = ""

    @SerializedName("Visible")
    var visible: Boolean = false

    @SerializedName("Order")
    var order: Int = 0

    // Unknown or missing identifiers map to NOT_IMPLEMENTED
    val id: VesselDetailField
        get() {
            return try {
                // valueOf needs an exact, case-sensitive constant name; orEmpty turns a null
                // identifier into text that matches none.
                VesselDetailField.valueOf(idBacking.orEmpty())
            } catch (ex: Exception) {
                VesselDetailField.NOT_IMPLEMENTED
            }
        }
}
