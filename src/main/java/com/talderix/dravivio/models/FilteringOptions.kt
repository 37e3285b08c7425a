package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import com.talderix.dravivio.modules.harvestReporting.viewmodels.tagBased.SelectedFilter
import java.io.Serializable

/** Filters and sorters the harvest tag list offers. */
open class FilteringOptions : EmbeddedRealmObject, Serializable {
    @SerializedName("FilterView")
    var filterView: FilterView? = null

    /** The filter page shown before a report is started. */
    @SerializedName("PreReportFilterView")
    var preReportFilterView: PreReportFilterView? = null

    @SerializedName("Enforce")
    var enforce: Enforce? = null

    @SerializedName("Filters")
    var filters: RealmList<Filter> = realmListOf()

    @SerializedName("Sorters")
    var sorters: RealmList<Sorter> = realmListOf()

    /** The filters the e-Notch filter sheet selects when nothing was saved. */
    @SerializedName("DefaultSelectedValues")
    var defaultSelectedValues: RealmList<SelectedFilter> = realmListOf()
}
