/*
 * Holds sorting settings as an embedded Realm object filled by Gson, storing enum values as
 * strings and converting them on each read, while getEnabledSorters matches the configured sorters
 * against the stored ids.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmList

class Sorting() : EmbeddedRealmObject {
    @SerializedName("Enabled")
    var enabled: Boolean = false
    @SerializedName("Description")
    var description: String? = null
    /**
     * Keys must be NotchedFilter names and values HarvestTagSortOrder names, since valueOf throws
     * on any other string whenever default is read.
     */
    @SerializedName("Default")
    private var defaultBacking: RealmDictionary<String> = realmDictionaryOf()

    // Persisted as strings; exposed as enum values.
    val default: Map<NotchedFilter, HarvestTagSortOrder>
        get() = defaultBacking.map { (key, value) ->
            Pair(NotchedFilter.valueOf(key), value)
        }.toMap().map { (key, value) ->
            Pair(key, HarvestTagSortOrder.valueOf(value));
        }.toMap()
    @SerializedName("Sorters")
    private var sortersBacking: RealmList<String> = realmListOf()
    /**
     * Rebuilt on every access, keeping the order and duplicates of sortersBacking.
     */
    val sorterIds: List<HarvestTagSortOrder>
        get() = sortersBacking.map { id -> HarvestTagSortOrder.valueOf(id) }

    fun getEnabledSorters(config: Config?) : List<Sorter>? {
        // Yields null if config or any link in the chain is null; otherwise it keeps the config's
        // order, not the order of sorterIds.
        return config?.draviVioGameCheckSettings?.filteringOptions?.sorters?.filter { s -> this.sorterIds.contains(s.id) };
    }
}
