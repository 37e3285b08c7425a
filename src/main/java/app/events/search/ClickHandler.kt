package app.events.search

import android.view.View
import com.talderix.dravivio.MainActivity

/**
 * clickType 0 applies the search. Any other value clears it.
 */
class ClickHandler(
    private val searchFragment: WmaEventsFragment,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // The host activity must be MainActivity or this cast throws.
                searchFragment.utilities.hideActivityKeyboard(searchFragment.activity as MainActivity)
                searchFragment.binding.searchField.clearFocus()
                searchFragment.viewModel.filterApplied.value = true
                searchFragment.refreshResults()

            }
            else -> {
                searchFragment.binding.searchField.text.clear()
                searchFragment.binding.searchField.clearFocus()
                // The field is emptied before the filter reset.
                searchFragment.viewModel.resetFilter()
            }
        }
    }
}
