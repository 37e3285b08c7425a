package app.ui.textwatch

import android.text.Editable
import android.text.TextWatcher
import app.fragments.IdentifierFragment
import app.events.search.LocationSearchFragment
import app.events.search.WmaEventsFragment
import com.talderix.dravivio.models.WMAParentEvent

/**
 * One watcher serves several screens: kind picks the branch, and target must be the type that
 * branch casts to (0 TextInputLayout, 1 IdentifierFragment, 2 WmaEventsFragment, 3
 * LocationSearchFragment, any other SearchView), or the cast throws ClassCastException.
 */
open class MultiTextWatcher constructor(
    val kind: Int,
        val target: Any
) : TextWatcher {
    /**
     * A watcher that does nothing itself (kind 0), for subclasses that add their own reaction.
     */
    constructor() : this(0, Unit)

    private fun onRangeAltered(start: Int, before: Int, count: Int, sequence: CharSequence?) {

    }

    private fun onRangeRemoved(start: Int, before: Int, count: Int, sequence: CharSequence?) {

    }

    private fun onEditableChangedFirst(editable: Editable?) {

    }

    private fun onEditableChangedSecond(editable: Editable?) {

    }

    private fun onEditableFinished(editable: Editable?) {

    }

    private fun onEditableReset(editable: Editable?) {

    }

    private fun onRangeChanged(start: Int, before: Int, count: Int, sequence: CharSequence?) {

    }

    private fun onRangeReplaced(start: Int, before: Int, count: Int, sequence: CharSequence?) {

    }

    private fun onRangeCleared(start: Int, before: Int, count: Int, sequence: CharSequence?) {

    }

    private fun onRangeIgnored(start: Int, before: Int, count: Int, sequence: CharSequence?) {

    }

    /**
     * No kind acts after the edit; the kinds do their work in onTextChanged. Subclasses (built
     * with no arguments, kind 0) add their own.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (this.kind) {
            0 -> {
                //Do Nothing
            }

            1 -> {
                //Do Nothing
            }

            2 -> {
                //Do Nothing
            }

            3 -> {
                //Do Nothing
            }

            else -> {
                //Do Nothing
            }
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (this.kind) {
            0 -> {
                //Do Nothing
            }

            1 -> {
                val fragment = (this.target) as IdentifierFragment
                val text: String = sequence.toString()
                val binding = fragment.binding
                // Eleven is nine typed characters plus the two dashes added below, for example
                // "123-45-6789".
                binding.button.setEnabled(text.length == 11)
                // insert a dash after the third and sixth characters
                if (sequence != null && sequence.length == 3 || sequence != null && sequence.length == 6) {
                    // only while characters are being added, not removed
                    if (before <= 0) {
                        // The append fires this watcher again at length 4 or 7, which matches
                        // neither 3 nor 6, so it does not recurse. The !! throws if the field has
                        // no text.
                        binding.editText.text!!.append("-")
                    }
                }
            }

            2 -> {
                val fragment = (this.target) as WmaEventsFragment
                // The query follows every keystroke, including deletions down to empty.
                fragment.viewModel.query = sequence.toString()
                // typing clears any previous selection
                val name = fragment.viewModel.selection.value as String?
                if (name != null && name.isNotEmpty() && sequence != null && sequence.isNotEmpty()) {
                    // The selection is reset only when both it and the new text are non-empty, so
                    // an empty field never clears it.
                    fragment.viewModel.selection.value = ""
                }
            }

            3 -> {
                val fragment = (this.target) as LocationSearchFragment
                val parentEvent = fragment.parentEvent.value as WMAParentEvent?
                val results = if (parentEvent != null) {
                    val list = ArrayList<WMAParentEvent>()
                    for (event in parentEvent.childEvents) {
                        if (sequence == null || sequence.isEmpty() || event.locationName?.contains(sequence.toString(), ignoreCase = true) == true
                        ) {
                            list.add(event)
                        }
                    }
                    list
                } else (fragment.viewModel.events.value as List<WMAParentEvent>?)?.let {
                    val list = ArrayList<WMAParentEvent>()
                    for (event in it) {
                        if (sequence == null || sequence.isEmpty() || event.locationName?.contains(sequence.toString(), ignoreCase = true) == true
                        ) {
                            list.add(event)
                        }
                    }
                    list
                }
                // If neither a parent event nor an event list is loaded, filteredEvents keeps its
                // previous value.
                if (results != null) {
                    fragment.filteredEvents.value = results
                }
            }

            else -> {
                //Do Nothing
            }
        }
    }
}

/** The location picked in the search's results list; kind 3 narrows to its child events. */
private val LocationSearchFragment.parentEvent get() = selectedLocation

/** The stored locations with their events (the list the search dialog starts from). */
private val checkin.WmaCheckInViewModel.events get() = groupMembers

/** The locations the search dialog shows. */
private val LocationSearchFragment.filteredEvents get() = locationsLiveData
