/*
 * Holds the Gson-deserialized, Realm-embedded settings for a harvest pre-report screen.
 * createFiltersList keeps only the config filters whose ids appear in this object's stored list,
 * then flattens their options.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import com.google.gson.annotations.SerializedName

class PreReportFilterView : EmbeddedRealmObject {
    @SerializedName("Enabled")
    var enabled: Boolean = false

    @SerializedName("Title")
    var title: String = "Harvest Report"

    @SerializedName("Description")
    var description: String = "Click on a species below to start a harvest report."

    /**
     * Either JSON key fills this list. Its raw strings are converted to FilterId values by the
     * filterIds getter on each access.
     */
    @SerializedName(value = "FiltersIDs", alternate = ["FilterIDs"])
    private var filterIdsBacking: RealmList<String> = realmListOf()

    /**
     * The stored ids converted to [FilterId] enum values.
     */
    val filterIds: List<FilterId>
        get() = filterIdsBacking.map { FilterId.valueOf(it) }

    @SerializedName("AdditionalPageIDs")
    var additionalPageIds: RealmList<String> = realmListOf()

    /**
     * Returns null if any link in the config chain is null, and an empty list when no filter id
     * matches.
     */
    fun createFiltersList(config: Config?): List<FilterOption>? {
        val filters: List<Filter>? = config?.draviVioGameCheckSettings?.filteringOptions?.filters?.run {
            filter {
                filterIds.contains(it.id)
            }
        }

        return filters?.flatMap { it.options }
    }
}
