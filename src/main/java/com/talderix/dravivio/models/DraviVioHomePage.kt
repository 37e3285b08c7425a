/*
 * Holds a list of tiles as a Realm embedded object that Gson can fill from JSON.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

class DraviVioHomePage : EmbeddedRealmObject, Serializable {
    /**
     * Gson maps the JSON key "Tiles" to this list, which starts empty.
     */
    @SerializedName("Tiles")
    var tiles: RealmList<Tile> = realmListOf()
}
