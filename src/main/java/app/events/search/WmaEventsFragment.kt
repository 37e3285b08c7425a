/*
 * Shows a bottom-sheet dialog, opened fully expanded, in which the user filters WMA events by name
 * and by a start and end date. All state lives in the activity-scoped WmaCheckInViewModel.
 * onCreateView wires each widget to that view model: typing runs validate, and picking a
 * suggestion or pressing Go sets the event, runs search and dismisses the dialog. LiveData
 * observers copy the date text, busy flag, errorText and searchState back into the views. Config
 * flags decide whether the checkout box, the parent-zone filters and the search separator are
 * visible. findMatchingPath turns a name into a path of names, which is handed to the list
 * adapter's setLocations.
 */
package app.events.search

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkin.ParentEventAdapter
import app.ui.textwatch.MultiTextWatcher
import app.util.flattenEvents
import checkin.WmaCheckInViewModel
import app.ui.binding.AbstractFormBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.talderix.dravivio.R
import com.talderix.dravivio.models.WMAParentEvent
import com.talderix.dravivio.utilities.AppUtilities

class WmaEventsFragment : DraviVioFragmentBase() {
    /**
     * Assigned in onCreateView; searchAndHide and showErrorSnackBar read it, so they must not run
     * before the view exists.
     */
    lateinit var binding: AbstractFormBinding
    /**
     * activityViewModels shares one instance with the host activity, so the filter state outlives
     * this dialog.
     */
    val viewModel: WmaCheckInViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The expanded state is applied once the sheet is shown, so the dialog opens at full
        // height instead of half-collapsed.
        dialog.setOnShowListener {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dates are cleared on each fragment creation, which happens before onCreateView reads
        // startDateText and endDateText.
        viewModel.resetDates()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.wma_filter_dialog_layout, container, false)

        binding.secondaryButton.setOnClickListener {
            viewModel.resetDates()
        }

        binding.primaryButton.setOnClickListener {
            viewModel.search(binding)
        }

        // Flattens the nested parent events into one list of display names for the suggestions.
        // The list is null while groupMembers has no value, and in that case no adapter is set.
        val eventsList = viewModel.groupMembers.value?.let { events ->
            flattenEvents(events).map { it.displayName }.toMutableList()
        }

        binding.dropdownView.apply {
            // Set initial text from ViewModel state
            setText(viewModel.selectedFilter)

            threshold = 1 // Start showing suggestions from 1 char

            // Setup the Adapter
            if (eventsList != null) {
                val simpleDropdownItem1line =
                    ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_dropdown_item_1line,
                        eventsList
                    )
                setAdapter(simpleDropdownItem1line)
            }


            addTextChangedListener(object : MultiTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    // Every edit re-runs validate against the whole binding.
                    viewModel.validate(binding)
                }
            })
            // Handle List Item Selection
            setOnItemClickListener { parent, _, pos, _ ->

                viewModel.setEventId(eventsList?.let { parent.getItemAtPosition(pos) as? String }, binding)
                // The chosen name is passed to setEventId first, so the search that follows uses
                // it.
                searchAndHide()
            }

            // Handle "Go/Search" Action on Keyboard
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    // The keyboard is hidden before the dialog is dismissed. Returning true
                    // consumes the Go action, and any other action is left to the default
                    // handling.
                    AppUtilities.hideKeyboardFrom(binding.root)
                    searchAndHide()
                    true
                } else {
                    false
                }
            }
        }

        // secondInput holds the start date and firstInput holds the end date. The last
        // DatePickerFocusListener argument is true for the start field and false for the end
        // field.
        binding.secondInput.apply {
            setText(viewModel.startDateText.value)
            onFocusChangeListener =
                DatePickerFocusListener(
                    this,
                    viewModel.startDate,
                    this@WmaEventsFragment,
                    true
                )
        }

        binding.firstInput.apply {
            setText(viewModel.endDateText.value)
            onFocusChangeListener =
                DatePickerFocusListener(
                    this,
                    viewModel.endDate,
                    this@WmaEventsFragment,
                    false
                )
        }

        viewModel.startDateText.observe(viewLifecycleOwner) { newText ->
            // This only triggers if the text is DIFFERENT from current state
            if (binding.secondInput.text.toString() != newText) {
                binding.secondInput.setText(newText)
            }
        }

        // This applies the same guard to the end date: setText runs only when the text differs
        // from what the field already shows.
        viewModel.endDateText.observe(viewLifecycleOwner) { newText ->
            if (binding.firstInput.text.toString() != newText) {
                binding.firstInput.setText(newText)
            }
        }
        binding.listView.apply {

            // The adapter is only built when both the events and the target name are known
            adapter = viewModel.groupMembers.value?.let { latestEvents ->
                viewModel.errorText.value?.let { msg ->
                    viewModel.groupMembers.value?.let { events ->
                        val myPath: List<String> = findMatchingPath(msg, events)
                        // latestEvents and events are the same groupMembers value. The path found
                        // for the current errorText is passed to setLocations; if either value is
                        // null, the adapter stays null.
                        ParentEventAdapter(latestEvents, viewModel).apply {
                            setLocations(myPath)
                        }
                    }
                }
            }

            layoutManager = LinearLayoutManager(context)
        }

        // Each new errorText rebuilds the adapter from the current groupMembers and the path
        // matching that text. If groupMembers is null, the list gets no adapter.
        viewModel.errorText.observe(viewLifecycleOwner) {
            binding.listView.adapter = viewModel.groupMembers.value?.let { latestEvents ->
                ParentEventAdapter(latestEvents, viewModel).apply {
                    findMatchingPath(it, latestEvents).also { setLocations(it) }

                }
            }
        }


        binding.checkBox.apply{
            // Only an explicit true shows the checkbox; false, or missing settings, hide it.
            visibility = when(config.wmaEventsSettings?.wmaCheckOutEnabled){
                true -> View.VISIBLE
                else -> View.GONE
            }
            // Starts from the current busy value, and the observer below keeps the box in step
            // with later changes.
            isChecked = viewModel.isBusy.value == true

            setOnCheckedChangeListener { _, checked ->
                viewModel.setIsBusy(checked)
            }
        }

        viewModel.isBusy.observe(viewLifecycleOwner) {
            binding.checkBox.isChecked = it
        }

        binding.filtersLayout.visibility = when(config.wmaEventsSettings?.wmaParentZonesEnabled){
            true -> View.VISIBLE
            else -> View.GONE
        }

        binding.secondSeparator.visibility = when(config.wmaEventsSettings?.wmaSearchEnabled){
            true -> View.VISIBLE
            else -> View.GONE
        }

        // With the filters hidden, the guideline moves to 1f, the far edge; otherwise it sits at
        // .5f, halfway.
        when(binding.filtersLayout.visibility){
            View.GONE -> binding.guideline?.setGuidelinePercent(1f)
            else -> binding.guideline?.setGuidelinePercent(.5f)
        }



        binding
        viewModel



        viewModel.searchState.observe(viewLifecycleOwner) {
            binding.apply {
                // Reads searchState.value rather than the observed argument. A null value leaves the
                // progress bar as it is.
                when (val result = viewModel.searchState.value) {
                    is Result.Loading -> {
                        progressBar.visibility = View.VISIBLE
                    }

                    is Result.Success -> {
                        progressBar.visibility = View.GONE
                    }

                    is Result.Error -> {
                        progressBar.visibility = View.GONE
                        // On an error the progress bar is hidden and the message appears in a long
                        // snackbar.
                        showErrorSnackBar(result.message)
                    }

                    null -> {

                    }
                }
            }
        }



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, // Go full width
            ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap the content height
        )
    }

    /** Applies the filter, then closes the dialog. */
    private fun searchAndHide() {
        // search reads the filter fields from the binding, so it must run before dismiss removes
        // the view.
        viewModel.search(binding)
        dismiss()
    }

    private fun showErrorSnackBar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Asks each event, in list order, for its path to targetName and returns the first
         * non-empty one, skipping null and empty results. With no match, or an empty event list,
         * the result is an empty list. For example, if the first event returns [] and the second
         * returns ["Zone", "Area"], the result is the second event's path.
         */
        fun findMatchingPath(targetName: String, events: List<WMAParentEvent>): List<String> {
            val eventsList: List<WMAParentEvent> = events

            // Return the first non-empty path found among the events
            val exactPath: List<String>? = eventsList.firstNotNullOfOrNull { event ->
                event.getPathFromParentName(targetName)?.takeIf { it.isNotEmpty() }
            }

            if (exactPath != null) return exactPath

            return emptyList()
        }
    }
}
