/*
 * Models one login form field as an embedded Realm object that Gson fills from JSON and exposes
 * through FormItem, with a type parsed from stored text and an id taken from the alias or name.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import forms.FormItem
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

open class LoginField : EmbeddedRealmObject, FormItem {
    @SerializedName("FieldName")
    override var name: String? = null

    // Raw stored value of [type]; names that match no FieldDataType give a null type.
    @SerializedName("Type")
    private var typeBacking: String? = null

    override val type: FieldDataType?
        get() {
            return try {
                // A null backing value becomes an empty string, which names no constant, so it
                // also yields a null type.
                FieldDataType.valueOf(typeBacking ?: "")
            } catch (e: Exception) {
                null
            }
        }

    @SerializedName("Secured")
    override var secured: Boolean = false

    @SerializedName("Alias")
    override var alias: String? = null

    @SerializedName("Max")
    override var maxChar: Int? = null

    @SerializedName("Min")
    override var minChar: Int? = null

    @SerializedName("Info")
    override var info: Info? = Info()

    @SerializedName("LoginOption")
    var loginOption: String? = null

    @SerializedName("Values")
    var values: RealmList<LoginListField> = realmListOf()

    constructor() : super()

    /**
     * Uses the alias hash first, then the name hash, and 0 when both are null, so fields with
     * equal aliases share an id.
     */
    override val id: Int?
        get() = this.alias?.hashCode() ?: this.name?.hashCode() ?: 0
}
