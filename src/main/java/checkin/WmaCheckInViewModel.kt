package checkin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.events.search.CheckInStatus
import app.viewmodels.AppViewModel
import com.talderix.dravivio.models.CustomerWMAEvent
import com.talderix.dravivio.models.SaveWMAEventRequest
import com.talderix.dravivio.models.WMAEventsAvailable
import com.talderix.dravivio.utilities.CommonUtils
import java.time.LocalDate
import java.time.LocalDateTime

class WmaCheckInViewModel : AppViewModel() {

    var eventsAvailable: WMAEventsAvailable? = null

    val isBusy = MutableLiveData(false)
    var customerEvents = listOf<CustomerWMAEvent>()
    var offlineSubmissions = listOf<SaveWMAEventRequest>()

    val searchText = MutableLiveData("")

    val isSubmitting = MutableLiveData(false)
    val selectedDate = MutableLiveData<LocalDateTime?>(null)

    val groupMembers =
        MutableLiveData<List<String>>(emptyList())

    val results = MutableLiveData<List<CustomerWMAEvent>>(emptyList())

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

    private val _selectedDateText = MutableLiveData<String?>()
    val selectedDateText: LiveData<String?> = _selectedDateText

    val selectedValue = MutableLiveData<Any?>(null)

    private val _isLoaded = MutableLiveData(false)
    val isLoaded: LiveData<Boolean> = _isLoaded

    var selectedFilter: String = ""

    val startDate = MutableLiveData<LocalDateTime?>(null)
    val endDate = MutableLiveData<LocalDateTime?>(null)

    /**
     * Evaluated before init runs resetDates, so this starts as null and does not follow later
     * startDate changes.
     */
    private val _startDateText = MutableLiveData(startDate.value?.let {
        CommonUtils.formatDate(with(CommonUtils) { it.toLocalDate().toDate(null) }, "yyyy-MM-dd")
    })
    val startDateText: LiveData<String?> = _startDateText

    private val _endDateText = MutableLiveData(endDate.value?.let {
        CommonUtils.formatDate(with(CommonUtils) { it.toLocalDate().toDate(null) }, "yyyy-MM-dd")
    })
    val endDateText: LiveData<String?> = _endDateText

    val errorText = MutableLiveData("")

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

    fun resetDates() {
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
