package app.harvest5

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import app.viewmodels.AppViewModel
import com.talderix.dravivio.models.GetCustomerHarvestTagsResponse
import com.talderix.dravivio.models.GetHarvestRulesResponse
import com.talderix.dravivio.models.HarvestRecord
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.NotchedFilter
import com.talderix.dravivio.models.TagState
import com.talderix.dravivio.modules.harvestReporting.viewmodels.tagBased.SelectedFilter
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.utilities.HarvestTagFilterSorter

/**
 * The e-Notch page (GameCheckFragment): the harvest tags of the selected customer, shown by tab
 * (available, notched, all, pending; history shows the customer's reported harvests), narrowed by
 * the filters chosen in ENotchFilterDialog, with the harvest-limit state of each tag.
 * ComponentProvider assigns the services of AppViewModel after construction.
 */
class HarvestViewModel : AppViewModel() {

    // The tab shown. The page's bindings read it as mode; the listeners name it selectedFilter.
    @JvmField
    val mode = MutableLiveData<NotchedFilter?>(NotchedFilter.Available)
    val selectedFilter: MutableLiveData<NotchedFilter?> get() = mode
    val errorMap: MutableLiveData<NotchedFilter?> get() = mode

    // The filter dialog follows the tab too (its apply button names the tab)
    val filterUpdates: MutableLiveData<NotchedFilter?> get() = mode

    // The filters applied to the list (set by ENotchFilterDialog, read back when it opens)
    @JvmField
    val tagFilterList = MutableLiveData<List<SelectedFilter>>(emptyList())
    val selectedFilters: MutableLiveData<List<SelectedFilter>> get() = tagFilterList

    @JvmField
    val bannerText = MutableLiveData<String?>(null)

    // Set by the page's pull-to-refresh; the page refreshes the tags from the back end
    @JvmField
    val isRefreshing = MutableLiveData(false)

    val refreshAvailable = MutableLiveData(false)
    val isOffline = MutableLiveData(false)
    val selectedHarvestTag = MutableLiveData<HarvestTag?>(null)
    val validationCount = MutableLiveData(0)
    val enotchSyncState = MutableLiveData<SyncManager.SyncState>()
    val offlineSubmissionState = MutableLiveData<SyncManager.SyncState>()

    // Every customer's tag lists, as last stored
    val harvestTagResponses = MutableLiveData<List<GetCustomerHarvestTagsResponse>>(emptyList())

    // The tags (or, on the history tab, nothing) the list shows now
    val shownTags = MutableLiveData<List<HarvestTag>>(emptyList())

    // The selected customer (the page's customer spinner)
    var customerId: Int = 0
    val selectedCustomerId: Int? get() = customerId

    var allHarvestTags: List<GetCustomerHarvestTagsResponse>
        get() = harvestTagResponses.value ?: emptyList()
        set(value) {
            harvestTagResponses.value = value
        }

    var harvestRecords: List<HarvestRecord> = emptyList()

    // The species the page is limited to (a pre-report species filter); empty means all
    var speciesIds: List<Int> = emptyList()

    // The tag ids of the submissions not yet sent (the pending tab); empty means: those of the
    // stored offline submissions
    var pendingTagIds: List<Int> = emptyList()

    /** The list source the pending ids go to: this view model. */
    fun currentSource(): HarvestViewModel = this

    fun setItems(ids: List<Int>) {
        pendingTagIds = ids
    }

    // The limit rules fetched from the back end; tagStates is worked out from them
    var harvestRules: GetHarvestRulesResponse? = null
    var tagStates: List<TagState>? = null

    // Where the saved (resumable) harvest submissions are kept
    val submissionStore: DataManager get() = dataManager

    fun resumeStore(): DataManager = dataManager

    fun getHarvestTagResponses(): List<GetCustomerHarvestTagsResponse> = allHarvestTags

    fun getCustomerTags(): List<HarvestTag> =
        allHarvestTags.firstOrNull { it.customerId == customerId }?.harvestTags?.toList() ?: emptyList()

    /**
     * The adapter of the customer spinner on the History tab: the stored customers (individuals
     * only where non-individual reporting is restricted, as the page's spinner lists them), with
     * the selected customer picked.
     */
    fun getDeerManagementUnitValues(): app.ui.adapters.CodeTableSpinnerAdapter =
        app.ui.adapters.CodeTableSpinnerAdapter(dataManager.context, 30).apply {
            val customers = dataManager.customers.toFilteredListCodeTableIndividualsOnly { true }
            setItems(customers)
            selectedIndex = customers.indexOfFirst { it.valueId == customerId.toString() }.coerceAtLeast(0)
        }

    /** Shows the given tab and rebuilds the list for it. */
    fun applyFilter(filter: NotchedFilter) {
        mode.value = filter
        refresh()
    }

    /**
     * Rebuilds the shown list from the stored tags of the selected customer: the tab picks
     * available (neither notched, expired nor invalidated), notched, pending (notched, report not
     * yet sent) or all tags, then the filters and sort applied for this tab are run over them
     * (HarvestTagFilterSorter).
     */
    fun refresh() {
        val tab = mode.value ?: NotchedFilter.Available
        harvestRecords = dataManager.customers.customerList.flatMap { customer ->
            customer.id?.let { dataManager.getHarvestHistoryByCID(it) } ?: emptyList()
        }
        val pendingTagIds = pendingTagIds.ifEmpty { dataManager.offlineHarvestSubmissions.mapNotNull { it.harvestTagID } }
        val tags = getCustomerTags().filter { tag ->
            when (tab) {
                NotchedFilter.Available -> !tag.notched && !tag.isTagExpired() && !tag.isInvalidated
                NotchedFilter.Notched -> tag.notched
                NotchedFilter.Pending -> pendingTagIds.contains(tag.id)
                NotchedFilter.History -> false
                else -> true
            }
        }.filter { speciesIds.isEmpty() || speciesIds.contains(it.speciesId) }
        val settingsConfig = config
        if (harvestRules == null) harvestRules = repository.getHarvestLimits()
        val filtered = HarvestTagFilterSorter.filterAndSort(
            tags.map { HarvestTagRow(it) }, tagFilterList.value.orEmpty(), tab, ArrayList(getCustomerTags()), settingsConfig
        )
        tagStates = settingsConfig?.let { harvestRules?.getTagStatus(getCustomerTags(), dataManager.offlineHarvestSubmissions, it) }
        shownTags.value = filtered.map { (it as HarvestTagRow).tag }
        validationCount.value = computeValidationCount()
    }

    /** How many tags the list shows. */
    fun computeValidationCount(): Int = shownTags.value?.size ?: 0

    fun getTagAt(index: Int): HarvestTag = shownTags.value!![index]

    /** The tag's own colour (TagColor, e.g. "#FF8800"), or null when it has none or it can't be read. */
    fun getTagTint(index: Int): Int? {
        val color = getTagAt(index).tagColor?.takeIf { it.isNotEmpty() } ?: return null
        return try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * 0 (View.VISIBLE) when the tag can still be reported against: available tab, not notched,
     * expired, invalidated or at its limit; else 8 (View.GONE).
     */
    fun getReportVisibility(index: Int): Int {
        val tag = getTagAt(index)
        val limitReached = tagStates?.any { it.tagId == tag.id && it.isTagLimitReached() } == true
        val reportable = mode.value == NotchedFilter.Available && !tag.notched && !tag.isTagExpired() &&
            !tag.isInvalidated && !limitReached
        return if (reportable) 0 else 8
    }

    // What each tag row shows, from the config's tag descriptors (the row binding reads these)
    private val tagDescriptors get() = config?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors
    val showTagNumber: Boolean? get() = tagDescriptors?.showTagNumber
    val showExpireDate: Boolean? get() = tagDescriptors?.showDueDate
    val startDateVisibility: Int get() = if (tagDescriptors?.showDateAvailable == true) 0 else 8
    val outOfSeasonText: String? get() = tagDescriptors?.labelTitles?.outOfSeason
    val stackEmptyText: String? get() = config?.draviVioGameCheckSettings?.stackTag?.stackNoAvailableLabel
    val limitReachedText: String? get() = config?.draviVioGameCheckSettings?.harvestLimits?.limitReachedLabel

    // The "resume" label shows only where saved reports can be resumed
    val resumeVisibility: Int
        get() = if (config?.draviVioGameCheckSettings?.resumeSettings?.enabled == true) 0 else 8

    /** Whether ENotchFilterDialog shows its enforcement notice next time. */
    fun setFilterPopup(show: Boolean) {
        dataManager.filterPopup = show
    }
}
