/*
 * Serves as a LiveData observer function for the events search screen, sending each emitted value
 * to one view according to the data kind fixed at construction.
 */
package app.events.search

import app.checkin.ParentEventAdapter

class LiveDataObserver(
    private val searchFragment: WmaEventsFragment,
    private val dataKind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (dataKind) {
            0 -> {
                if (value != null)
                    searchFragment.binding.statusView.text = searchFragment.viewModel.resultsText
            }
            // Kind 1 expects a Boolean; a null value makes the cast fail.
            1 -> searchFragment.binding.checkBox.isChecked = value as Boolean
            2 -> (value as String?)?.let {
                val list = searchFragment.viewModel.groupMembers.value
                if (list != null) {
                    // Kind 2 filters on non-null text, and only once group members are loaded. The
                    // filter flag is then always set, but the dropdown text is cleared only when
                    // the text is non-empty.
                    val paths = WmaEventsFragment.findMatchingPath(it, list)
                    (searchFragment.binding.listView.adapter as ParentEventAdapter).setLocations(paths) // Update adapter data
                    if (it.isNotEmpty())
                        searchFragment.binding.dropdownView.text.clear()
                    searchFragment.viewModel.filterApplied.value = true
                }
            }
            // Kind 3 fills the second input and every other kind fills the first; a null string
            // leaves the input unchanged.
            3 -> (value as String?)?.let {
                searchFragment.binding.secondInput.setText(it)
            }
            else -> (value as String?)?.let {
                searchFragment.binding.firstInput.setText(it)
            }
        }
    }

}
