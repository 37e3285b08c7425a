/*
 * Handles the keyboard action key of a search field for two kinds of owner fragment, chosen by
 * mode.
 */
package app.events.search

import android.view.KeyEvent
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talderix.dravivio.utilities.AppUtilities

class EditorActionListener(
    private val owner: Fragment,
    private val searchField: AutoCompleteTextView,
    private val mode: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (mode == 0) {
            val fragment = owner as WmaEventsFragment

            // Only action id 3 marks the filter as applied and closes the keyboard and the
            // suggestion list, yet every action id is reported as handled.
            if (actionId == 3) {
                fragment.viewModel.filterApplied.value = true
                AppUtilities.hideKeyboardFrom(v!!)
                searchField.dismissDropDown()
            }
            return true
        }

        // Outside mode 0 the owner must be a LocationSearchFragment or this cast throws.
        val fragment = owner as LocationSearchFragment

        if (actionId == 3) {
            AppUtilities.hideKeyboardFrom(v!!)
            searchField.dismissDropDown()
        }
        return true
    }
}
