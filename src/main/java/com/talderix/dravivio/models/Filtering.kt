/*
 * Holds a filtering setting embedded in a Realm object and read by Gson, keeping filter IDs as
 * stored strings and turning them into FilterId values on request.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

class Filtering : EmbeddedRealmObject {
    @SerializedName("Enabled")
    var enabled = false
    @SerializedName("Description")
    var description: String? = null
    @SerializedName("FilterIDs")
    private var filterIdsBacking: RealmList<String> = realmListOf()

    /**
     * Builds a new list on each call by passing every stored string to FilterId.valueOf.
     */
    fun getFilterIds(): List<FilterId> = filterIdsBacking.map { FilterId.valueOf(it) }
}
