package checkin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.events.search.CheckInStatus
import app.events.search.Result
import app.ui.binding.AbstractFormBinding
import app.viewmodels.AppViewModel
import com.talderix.dravivio.models.CustomerWMAEvent
import com.talderix.dravivio.models.SaveWMAEventRequest
import com.talderix.dravivio.models.WMAEvent
import com.talderix.dravivio.models.WMAEventsAvailable
import com.talderix.dravivio.models.WMAParentEvent
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.utilities.CommonUtils
import java.time.LocalDate
import java.time.LocalDateTime

class WmaCheckInViewModel : AppViewModel() {

    var eventsAvailable: WMAEventsAvailable? = null

    val isBusy = MutableLiveData(false)
    var customerEvents = listOf<CustomerWMAEvent>()
    var offlineSubmissions = listOf<SaveWMAEventRequest>()

    /** The selected customer's id as text; the customer spinner sets it. */
    val searchText = MutableLiveData("")

    /** The same selected customer id, under the name the location search reads it by. */
    val selectedCustomerId: MutableLiveData<String>
        get() = searchText

    val isSubmitting = MutableLiveData(false)
    /** The event picked in the list; the check-in screen starts its check-in when it is set. */
    val selectedDate = MutableLiveData<WMAEvent?>(null)

    /** The stored WMA locations with their events, as loaded for the list. */
    val groupMembers =
        MutableLiveData<List<WMAParentEvent>>(emptyList())

    /** The locations the list is filtered from, copied from groupMembers once they arrive. */
    val allEvents = MutableLiveData<List<WMAParentEvent>?>(null)

    /** True while the shown list must follow the next results. */
    val refreshList = MutableLiveData(false)

    /** State of the WMA sync worker, which the check-in screen follows. */
    val syncStatus = MutableLiveData<SyncManager.SyncState>()

    /** The events the list shows, after the filters. */
    val results = MutableLiveData<List<WMAEvent>?>(emptyList())

    /** Progress of a search from the filter dialog. */
    val searchState = MutableLiveData<Result?>(null)

    /** An event picked for offline sign-in (when the WMA settings allow it). */
    val offlineSignInEvent = MutableLiveData<WMAEvent?>(null)

    /** True once the filter dialog's filter is applied to the list. */
    val filterApplied = MutableLiveData(false)

    val isCheckOutAvailable: Boolean
        get() {
            // True only when a count exists, none remain and check-out is enabled.
            return eventsAvailable != null && eventsAvailable?.eventsAvailable!! <= 0 && config?.wmaEventsSettings?.wmaCheckOutEnabled == true
        }

    /**
     * Order matters: a pending offline submission overrides everything, then the customer's own
     * events, then the availability fallback.
     */
    fun getCheckInStatus(eventId: Int): CheckInStatus {
        if (offlineSubmissions.firstOrNull { it.wmaEventId == eventId } != null) return CheckInStatus.OfflineSubmissionPending
        val isWma = config?.wmaEventsSettings?.wmaCheckOutEnabled ?: false
        val myEvents = customerEvents.filter { it.eventId == eventId }
        if (myEvents.isNotEmpty()) {
            // With check-out disabled, an already checked-out event covering today or tomorrow
            // still reports checked in now.
            val today = myEvents.firstOrNull { it.isTodayOrTomorrowInEventRange && it.checkOutDate != null }
            if (today != null) {
                if (!isWma) return CheckInStatus.CheckedInNow
            }
        }
        // A missing check-out date means the customer is still checked in, which only matters when
        // check-out is enabled.
        if (myEvents.isNotEmpty() && myEvents.any { it.checkOutDate == null }) {
            if (isWma) return CheckInStatus.CheckOut
        }
        // Exhausted availability wins over offering a new check-in.
        if (isCheckOutAvailable) {
            return CheckInStatus.MaxCheckInReached
        } else if (isWma) {
            return CheckInStatus.CheckIn
        }
        return CheckInStatus.NotRequired
    }

    /** A property location address picked in an event summary; the screen opens it, then clears it. */
    private val _selectedDateText = MutableLiveData<String?>()
    val selectedDateText: MutableLiveData<String?> = _selectedDateText

    val selectedValue = MutableLiveData<Any?>(null)

    private val _isLoaded = MutableLiveData(false)
    val isLoaded: MutableLiveData<Boolean> = _isLoaded

    var selectedFilter: String = ""

    /** The text typed in the filter dialog's event field: the name filter itself. */
    var query: String
        get() = selectedFilter
        set(value) {
            selectedFilter = value
        }

    /** The event name last picked from the filter dialog's suggestions; typing again clears it. */
    val selection = MutableLiveData<String?>("")

    val startDate = MutableLiveData<LocalDateTime?>(null)
    val endDate = MutableLiveData<LocalDateTime?>(null)

    /**
     * Evaluated before init runs resetDates, so this starts as null and does not follow later
     * startDate changes.
     */
    private val _startDateText = MutableLiveData(startDate.value?.let {
        CommonUtils.formatDate(with(CommonUtils) { it.toLocalDate().toDate(null) }, "yyyy-MM-dd")
    })
    val startDateText: MutableLiveData<String?> = _startDateText

    private val _endDateText = MutableLiveData(endDate.value?.let {
        CommonUtils.formatDate(with(CommonUtils) { it.toLocalDate().toDate(null) }, "yyyy-MM-dd")
    })
    val endDateText: MutableLiveData<String?> = _endDateText

    /** The parent zone (location name) the events are filtered by; empty for all of them. */
    val errorText = MutableLiveData("")

    /**
     * The location dialog's select button (SearchDialogClickListener kind 1) stores the picked
     * location's name as the zone filter and asks the list to follow the next results.
     */
    @JvmField
    val selectedLocationName = errorText

    @JvmField
    val locationSelected = refreshList

    val resultsText: String
        get() {
            return "${results.value?.size} Results"
        }

    /**
     * Runs after all property initializers above it.
     */
    init {
        resetDates()
    }

    fun setIsBusy(busy: Boolean) {
        isBusy.value = busy
    }

    /** Picks a location in the location search: its name becomes the zone filter. */
    fun setLookupAndEvents(location: WMAParentEvent) {
        errorText.value = location.locationName ?: ""
        // The WMA page's list follows the zone (WmaCallback 1)
        refreshList.value = true
    }

    fun setEvent(event: WMAEvent?) {
        selectedDate.value = event
    }

    /** Takes the event name picked in the filter dialog and checks the form again. */
    fun setEventId(name: String?, binding: AbstractFormBinding) {
        selectedFilter = name ?: ""
        selection.value = name
        validate(binding)
    }

    /**
     * The filter can be applied when the start date is not after the end date; the apply button
     * follows that.
     */
    fun validate(binding: AbstractFormBinding) {
        val start = startDate.value
        val end = endDate.value
        binding.primaryButton.isEnabled = start == null || end == null || !start.isAfter(end)
    }

    /**
     * Applies the filter dialog: the typed event name becomes the name filter and the list is
     * filtered again from the loaded locations.
     */
    fun search(binding: AbstractFormBinding) {
        searchState.value = Result.Loading
        selectedFilter = binding.dropdownView.text.toString().trim()
        validate(binding)
        if (!binding.primaryButton.isEnabled) {
            searchState.value = Result.Error("The start date must not be after the end date.")
            return
        }
        refreshList.value = true
        isLoaded.value = true
        filterApplied.value = true
        searchState.value = Result.Success
    }

    fun resetDates() {
        // The event picked on an earlier visit is not picked again when the page is shown anew.
        selectedDate.value = null
        selectedFilter = ""
        val today = LocalDate.now().atStartOfDay()
        startDate.value = today
        // Range runs from the start of today to the end of tomorrow
        endDate.value = today.plusDays(2).minusSeconds(1)
        errorText.value = ""
        _isLoaded.value = true
        isBusy.value = false
    }
}
