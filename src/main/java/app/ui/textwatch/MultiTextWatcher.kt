package app.ui.textwatch

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.widget.SearchView
import app.fragments.IdentifierFragment
import app.events.search.LocationSearchFragment
import app.events.search.WmaEventsFragment
import com.talderix.dravivio.models.WMAParentEvent
import com.google.android.material.textfield.TextInputLayout

/**
 * One watcher serves several screens: kind picks the branch, and target must be the type that
 * branch casts to (0 TextInputLayout, 1 IdentifierFragment, 2 WmaEventsFragment, 3
 * LocationSearchFragment, any other SearchView), or the cast throws ClassCastException.
 */
class MultiTextWatcher constructor(
    val kind: Int,
        val target: Any
) : TextWatcher {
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
     * Only kind 0 acts after the edit; the other kinds do their work in onTextChanged.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (this.kind) {
            0 -> {
                val layout = (this.target) as TextInputLayout
                layout.s(
                        !layout.L0, false
                )
                if (layout.k) {
                    layout.m(
                            editable
                    )
                }
                if (layout.s) {
                    layout.t(
                            editable
                    )
                }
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
                binding.submitButton.setEnabled(text.length == 11)
                // insert a dash after the third and sixth characters
                if (sequence != null && sequence.length == 3 || sequence != null && sequence.length == 6) {
                    // only while characters are being added, not removed
                    if (before <= 0) {
                        // The append fires this watcher again at length 4 or 7, which matches
                        // neither 3 nor 6, so it does not recurse. The !! throws if the field has
                        // no text.
                        binding.identifierEditText.text!!.append("-")
                    }
                }
            }

            2 -> {
                val fragment = (this.target) as WmaEventsFragment
                // The query follows every keystroke, including deletions down to empty.
                fragment.viewModel.query = sequence.toString()
                // typing clears any previous selection
                val name = fragment.viewModel.selection.d() as String?
                if (name != null && name.isNotEmpty() && sequence != null && sequence.isNotEmpty()) {
                    // The selection is reset only when both it and the new text are non-empty, so
                    // an empty field never clears it.
                    fragment.viewModel.selection.k("")
                }
            }

            3 -> {
                val fragment = (this.target) as LocationSearchFragment
                val parentEvent = fragment.parentEvent.d() as WMAParentEvent?
                val results = if (parentEvent != null) {
                    val list = ArrayList<WMAParentEvent>()
                    for (event in parentEvent.childEvents) {
                        if (sequence == null || sequence.isEmpty() || G9.o_2.o0(
                                        event.locationName,
                                        sequence.toString(),
                                        true
                                )
                        ) {
                            list.add(event)
                        }
                    }
                    list
                } else (fragment.viewModel.events.d() as List<WMAParentEvent>?)?.let {
                    val list = ArrayList<WMAParentEvent>()
                    for (event in it) {
                        if (sequence == null || sequence.isEmpty() || G9.o_2.o0(
                                        event.locationName,
                                        sequence.toString(),
                                        true
                                )
                        ) {
                            list.add(event)
                        }
                    }
                    list
                }
                // If neither a parent event nor an event list is loaded, filteredEvents keeps its
                // previous value.
                if (results != null) {
                    fragment.filteredEvents.k(results)
                }
            }

            else -> {
                val searchView = (this.target) as SearchView

                val isEmpty = TextUtils.isEmpty(searchView.p.getText().also { searchView.m0 = it })
                searchView.v(!isEmpty)
                // 8 is View.GONE and 0 is View.VISIBLE; w stays gone unless all three conditions
                // below hold.
                var visibility = 8
                if (searchView.l0 && !searchView.Q && isEmpty) {
                    searchView.u.setVisibility(8)
                    visibility = 0
                }
                searchView.w.setVisibility(visibility)
                searchView.r()
                searchView.u()
                sequence.toString()
            }
        }
    }
}
