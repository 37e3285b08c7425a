/*
 * Stores a tab's id, title and visibility as an embedded Realm object, exposing id as a
 * NotchedFilter constant through tab.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TabsSettings: EmbeddedRealmObject, Serializable {
    @SerializedName("Id")
    var id: String? = null

    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Visible")
    var visible: Boolean = false

    // The tab is persisted through id as the enum constant's name.
    var tab: NotchedFilter
        get() = NotchedFilter.valueOf(id ?: "")
        set(value) {
            // Reading tab throws when id is null or matches no constant, because valueOf then gets
            // an empty or unknown name.
            id = value.name
        }
}
