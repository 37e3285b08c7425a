package app.harvest5

import adapters.FilterAdapter
import androidx.lifecycle.MutableLiveData
import app.viewmodels.AppViewModel
import com.talderix.dravivio.models.Filter
import com.talderix.dravivio.models.HarvestRecord
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.NotchedFilter
import com.talderix.dravivio.modules.harvestReporting.viewmodels.tagBased.SelectedFilter

/**
 * The e-Notch filter sheet (ENotchFilterDialog): one row per configured filter (FilterAdapter),
 * the values picked in them (selectedFilters), and the tab they are applied to. Applying publishes
 * the selection on filterItemsLiveData, which the sheet saves and hands to the page.
 */
class HarvestFilterViewModel : AppViewModel() {

    // The filter rows shown
    val filters = MutableLiveData<List<Filter>>(emptyList())

    // The values picked in the rows, not yet applied
    @JvmField
    var selectedFilters: MutableList<SelectedFilter> = ArrayList()

    // The applied selection (empty: reset)
    @JvmField
    val filterItemsLiveData = MutableLiveData<List<SelectedFilter>>()
    val filterChanges: MutableLiveData<List<SelectedFilter>> get() = filterItemsLiveData

    // The page's tab the selection is for; the rows offer that tab's default values
    @JvmField
    val filterValueLiveData = MutableLiveData<NotchedFilter?>()
    val selectedYear: MutableLiveData<NotchedFilter?> get() = filterValueLiveData

    // The selected customer's tags and reported harvests: the values the rows offer
    val harvestTags = MutableLiveData<List<HarvestTag>?>()
    val tags: MutableLiveData<List<HarvestTag>?> get() = harvestTags
    var harvestRecords: List<HarvestRecord> = emptyList()

    @JvmField
    val adapterLiveData = MutableLiveData<FilterAdapter>(FilterAdapter(this))

    /** Drops every picked value. */
    fun resetSelectedFilters() {
        selectedFilters = ArrayList()
    }

    /**
     * Applies the picked values: to every tab (true) or to the page's current tab only (false).
     */
    fun setSelectAll(allTabs: Boolean) {
        val tabs = if (allTabs) {
            listOf(NotchedFilter.Available, NotchedFilter.Notched, NotchedFilter.All, NotchedFilter.History, NotchedFilter.Pending)
        } else {
            listOfNotNull(filterValueLiveData.value)
        }
        selectedFilters.forEach { it.applyFilterTypes = tabs }
        filterItemsLiveData.value = selectedFilters.toList()
    }

    /**
     * Rebuilds the rows from the config's filters and returns the selection kept from earlier
     * visits, so an applied selection equal to it is not saved again.
     */
    fun buildTagList(): List<SelectedFilter> {
        filters.value = config?.draviVioGameCheckSettings?.filteringOptions?.filters?.toList() ?: emptyList()
        return dataManager.selectedENotchFilters
    }
}
