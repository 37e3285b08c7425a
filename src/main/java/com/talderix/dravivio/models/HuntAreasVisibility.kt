/*
 * Holds two Boolean visibility flags, both false until set.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As an EmbeddedRealmObject, it is stored only inside a parent Realm object.
 */
class HuntAreasVisibility : Serializable, EmbeddedRealmObject {
    @SerializedName("Tab")
    var tab: Boolean = false
    @SerializedName("Details")
    var details: Boolean = false
}
