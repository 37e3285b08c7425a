package app.harvest5

import adapters.ItemAdapter
import androidx.lifecycle.MutableLiveData
import app.harvest3.FilteredItem
import app.viewmodels.AppViewModel
import com.talderix.dravivio.models.FilterOption
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.SaveHarvestRecordRequest

/**
 * The pre-report filter page (HarvestFilterFragment): one row per species filter of the config's
 * pre-report view, then one per additional page it names. The rows are their titles (items); a
 * tapped row's position is posted on the selected option.
 */
class HarvestFilterViewModel2 : AppViewModel() {

    // The species filters (set by the page from the config)
    val filters = MutableLiveData<List<FilterOption>?>()

    // The titles of the rows: filters first, then pages
    private val selectedTitles = MutableLiveData<List<String?>?>()
    val items: MutableLiveData<List<String?>?> get() = selectedTitles

    // The tapped row (ListClickListener sets it; the page clears it once handled)
    val selectedIndex = MutableLiveData<Int?>()

    private val filterAdapter = MutableLiveData(ItemAdapter(this))

    val pickerItem = MutableLiveData<FilteredItem?>()
    val secondaryPickerItem = MutableLiveData<FilteredItem?>()

    fun getFilterOptions(): MutableLiveData<List<FilterOption>?> = filters

    fun getSelectedTitles(): MutableLiveData<List<String?>?> = selectedTitles

    fun getSelectedOption(): MutableLiveData<Int?> = selectedIndex

    fun getFilterAdapter(): MutableLiveData<ItemAdapter> = filterAdapter

    /** The config pages the pre-report view lists after the filters (additionalPageIds, by name). */
    fun pages(): List<Page> {
        val names = config?.draviVioGameCheckSettings?.filteringOptions?.preReportFilterView?.additionalPageIds
            ?: return emptyList()
        return names.mapNotNull { name -> config?.pages?.firstOrNull { it.name == name } }
    }

    private fun pageAt(position: Int): Page? = pages().getOrNull(position - (filters.value?.size ?: 0))

    fun getPageTitleAt(position: Int): String? = pageAt(position)?.title

    /** The saved (resumable) report of the form of the page at that row, if any. */
    fun requestAt(position: Int): SaveHarvestRecordRequest? {
        val formId = pageAt(position)?.parameters?.formID ?: return null
        return dataManager.getResumeHarvestSubmissionByFormId(formId)
    }
}
