/*
 * Stores one login form field as an embedded Realm object read from JSON by Gson, and exposes it
 * as a FormItem with a parsed type and a hash-based id.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import forms.FormItem
import io.realm.kotlin.types.EmbeddedRealmObject

class LoginListField() : EmbeddedRealmObject, FormItem {
    @SerializedName("FieldName") override var name: String? = null
    // backing string for serializer
    @SerializedName("Type") private var typeBacking: String? = null
    @SerializedName("Secured") override var secured: Boolean = false
    @SerializedName("Alias") override var alias: String? = null
    @SerializedName("IdentifierValue") var identifierValue: String? = null
    /**
     * Info about field
     */
    @SerializedName("Info") override var info: Info? = Info()
    @SerializedName("Max") override var maxChar: Int? = null
    @SerializedName("Min") override var minChar: Int? = null

    override val type: FieldDataType?
        get() {
            // A null, empty or unmatched stored string yields null instead of throwing.
            return try {
                FieldDataType.valueOf(typeBacking ?: "")
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Uses the alias hash first, then the name hash, or 0 when both are null.
     */
    override val id: Int?
        get() = alias?.hashCode() ?: (name?.hashCode() ?: 0)
}
