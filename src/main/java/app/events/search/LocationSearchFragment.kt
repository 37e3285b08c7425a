/*
 * Full-screen dialog for choosing a location among the view model's groupMembers events. That list
 * is copied through eventsLiveData into locationsLiveData, and the results list filters it as the
 * user types. The text field also offers the sorted location names as suggestions. Picking a
 * suggestion or a results row sets the lookup to that location, clears the chosen event and closes
 * the dialog. The companion's hasMatchingEvent tells whether an event tree holds an id from a
 * given list within a date window.
 */
package app.events.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkin.LocationListAdapter
import com.talderix.dravivio.R
import app.ui.binding.SearchBinding
import checkin.WmaCheckInViewModel
import com.talderix.dravivio.models.WMAParentEvent
import com.talderix.dravivio.services.toLocalDate
import com.talderix.dravivio.services.toLocalDateTime
import java.time.LocalDateTime
import kotlinx.coroutines.launch

class LocationSearchFragment : DraviVioDialogFragment() {
    //Supply data to this fragment using view model approach, using the parent activity as view model store owner

    val viewModel: WmaCheckInViewModel by activityViewModels()

    /**
     * Feeds applyFilterAndPopulate and has no value until the copy below runs; the filter treats a
     * missing value as an empty list.
     */
    val locationsLiveData = MutableLiveData<List<WMAParentEvent>>()
    val eventsLiveData = MutableLiveData<List<WMAParentEvent>>()


    @JvmField
    var binding: SearchBinding? = null

    @Override
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.wma_parent_filter_dialog_layout, container, false)

        // Reads only the current value of groupMembers. If it has none, nothing is posted and the
        // list stays empty.
        lifecycleScope.launch {
            val events = viewModel.groupMembers.value ?: return@launch
            eventsLiveData.postValue(events)
        }

        //Observe Data
        eventsLiveData.observe(viewLifecycleOwner) { eventsToDisplay ->
            locationsLiveData.value = eventsToDisplay
        }

        binding?.secondaryButton?.setOnClickListener {
            this.dismiss()
        }
        binding?.primaryButton?.setOnClickListener {
            this.dismiss()
        }

        // The icon clears non-blank text and closes the dialog only when the field is already
        // blank.
        binding?.iconView?.setOnClickListener {
            val text = binding?.searchInput?.text
            if (text.isNullOrBlank()) {
                this.dismiss()
            } else {
                binding?.searchInput?.text = null
                binding?.searchInput?.setText("")
            }
        }
        // Null names are dropped. If groupMembers has no value, no adapter is set and no
        // suggestions appear.
        val suggestions = viewModel.groupMembers.value?.mapNotNull { parentEvent ->
            parentEvent.locationName
        }?.sorted()

        binding?.searchInput?.let { actv ->
            actv.threshold = 1
            if (suggestions != null) {
                actv.setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_dropdown_item_1line,
                        suggestions
                    )
                )
            }
            actv.doAfterTextChanged { newText ->
                binding?.resultsList?.applyFilterAndPopulate(newText.toString())
            }

            // The adapter item is the picked name. The first event with that name is used, and a
            // name with no match does nothing.
            actv.setOnItemClickListener { _, _, position, _ ->
                val events = viewModel.groupMembers.value ?: return@setOnItemClickListener
                val selectedName = actv.adapter.getItem(position)
                val location = events.find { location -> location.locationName == selectedName }

                if (location != null) {
                    // The lookup is set before the event is cleared, the same order used for a
                    // results-list pick.
                    viewModel.setLookupAndEvents(location)
                    viewModel.setEvent(null)
                    this.dismiss()
                }
            }

            // Only the Go action is consumed; other IME actions return false and keep their
            // default handling.
            actv.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    val currentText = actv.text.toString()
                    binding?.resultsList?.applyFilterAndPopulate(currentText)
                    true
                } else {
                    false
                }
            }
        }


        // A location picked in the results list is taken like a picked suggestion.
        selectedLocation.observe(viewLifecycleOwner) { location ->
            if (location is WMAParentEvent) {
                viewModel.setLookupAndEvents(location)
                viewModel.setEvent(null)
                this.dismiss()
            }
        }

        return binding?.root
    }

    /** The location picked in the results list. */
    val selectedLocation = MutableLiveData<Any?>()

    /** The same picked location, under the name the dialog's select button reads it by. */
    @JvmField
    val selectedParentEvent = selectedLocation

    /**
     * Lists the locations whose name contains text (every location for blank text) in this
     * results list.
     */
    private fun RecyclerView.applyFilterAndPopulate(text: String) {
        // Blank text shows every location. Otherwise matching is case-insensitive on the trimmed
        // text, so " lake " keeps a location named "Big Lake" and drops any with a null name.
        val locations = locationsLiveData.value ?: emptyList()
        val query = text.trim()
        val shown = if (query.isEmpty()) locations else locations.filter { it.locationName?.contains(query, ignoreCase = true) == true }
        // The adapter is created once, wired to selectedLocation so row picks reach the observer
        // in onCreateView, and reused on later calls.
        val listAdapter = adapter as? LocationListAdapter ?: LocationListAdapter(selectedLocation).also {
            layoutManager = LinearLayoutManager(context)
            adapter = it
        }
        listAdapter.setEvents(shown)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the whole screen, unlike the customer search dialog, which wraps its height.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    companion object {

        /**
         * A parent with children is decided only by its children, and its own events are ignored.
         * A leaf matches when one of its events passes the date window and has an id in eventIDs.
         * A null eventIDs never matches.
         */
        fun hasMatchingEvent(event: WMAParentEvent, eventIDs: List<Int?>?, daysInFuture: Int) : Boolean{
            // If there are child events, check recursively
            if(event.childEvents.isNotEmpty()){
                for(childEvent in event.childEvents){
                    if(hasMatchingEvent(childEvent, eventIDs, daysInFuture)){
                        return true
                    }
                }
                // No child events match
                return false
            }

            // No Child Events, Check main event dates
            val today = LocalDateTime.now().withHour(0).withMinute(0).withSecond(0)
            // The window runs from today's midnight to 23:59:59 on the day daysInFuture days
            // ahead. With 7, an event starting in 3 days falls in range.
            val nextWeek = today.plusDays(daysInFuture.toLong()).withHour(23).withMinute(59).withSecond(59)
            for(event in event.events){
                // eventStartDate must parse to a value; a missing end date counts as open-ended.
                var startDate = event.eventStartDate.toLocalDateTime()!!
                var endDate = event.eventEndDate?.toLocalDateTime() ?: LocalDateTime.MAX
                var openApplicationDate = event.applicationOpenDate?.toLocalDateTime()
                // Events with noEndDate, or an end date in year 2099, skip the window test.
                // Otherwise an application open date, when present, replaces the start.
                if(!event.noEndDate && event.eventEndDate?.toLocalDate()?.year != 2099){
                    startDate = openApplicationDate ?: startDate
                    // An event is kept when its start or end falls in the window, or when it
                    // starts before today and ends after the window. For example, with a 7-day
                    // window an event from day 10 to day 12 is skipped, while one from last month
                    // to next month is kept.
                    if (startDate.isBefore(today) || startDate.isAfter(nextWeek)) {
                        if (endDate.isBefore(today) || endDate.isAfter(nextWeek)) {
                            startDate = openApplicationDate ?: startDate
                            // Skip events that neither start, end nor span the range
                            if (startDate.isAfter(today) || endDate.isBefore(nextWeek)) {
                                continue
                            }
                        }
                    }
                }

                if(eventIDs != null && eventIDs.contains(event.id)){
                    return true
                }
            }
            // No matches
            return false
        }


    }


}
