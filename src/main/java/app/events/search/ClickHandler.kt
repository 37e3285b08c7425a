/*
 * Runs or resets the event search of a WmaEventsFragment on a button click; the click type given
 * at construction picks the action, with 0 running a search and any other value clearing the text
 * field and dates.
 */
package app.events.search

import android.view.View
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.utilities.AppUtilities

class ClickHandler(
    private val searchFragment: WmaEventsFragment,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // The host activity must be a MainActivity or this cast throws; the filter flag is
                // set before search runs.
                AppUtilities.hideActivityKeyboard(searchFragment.activity as MainActivity)
                searchFragment.binding.dropdownView.clearFocus()
                searchFragment.viewModel.filterApplied.value = true
                searchFragment.viewModel.search(searchFragment.binding)

            }
            else -> {
                searchFragment.binding.dropdownView.text.clear()
                searchFragment.binding.dropdownView.clearFocus()
                searchFragment.viewModel.resetDates()
            }
        }
    }
}
