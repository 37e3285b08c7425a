/*
 * Stores a tab's id, title and visibility as an embedded Realm object, exposing id as a
 * NotchedFilter constant through tab.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import n7.c_2
import java.io.Serializable

class TabsSettings: EmbeddedRealmObject, Serializable {
    @c_2("Id")
    var id: String? = null

    @c_2("Title")
    var title: String? = null

    @c_2("Visible")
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
