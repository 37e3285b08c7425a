/*
 * Listens for selections and clicks on an adapter view tied to a search field, with behaviour
 * chosen by mode. Only item clicks do anything: in mode 0 they mark the owner's filter applied,
 * and in either mode they hide the keyboard when a row view is given.
 */
package app.events.search

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.talderix.dravivio.utilities.AppUtilities

class ItemSelectionListener(
    private val owner: Fragment,
    private val searchField: AutoCompleteTextView?,
    private val mode: Int
) : AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {

    private fun onSelectedItem(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (mode == 0) {
            return
        }
    }

    private fun onNothingChosen(parent: AdapterView<*>?) {
        if (mode == 0) {
            return
        }
    }

    private fun onClickedItem(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (mode == 0) {
            // Mode 0 needs a WmaEventsFragment owner, and a non-null searchField whenever view is
            // non-null, or the cast or the non-null assertion throws.
            val fragment = owner as WmaEventsFragment
            fragment.viewModel.filterApplied.value = true

            if (view != null) {
                AppUtilities.hideKeyboardFrom(searchField!!)
            }

            return
        }
        // Outside mode 0, searchField may be null; the keyboard is then left as it is.
        if (view != null) {
            // This cast only checks the owner type and throws if the owner is not a
            // LocationSearchFragment.
            owner as LocationSearchFragment
            searchField?.let { AppUtilities.hideKeyboardFrom(it) }
        }
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        onSelectedItem(parent, view, position, id)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        onNothingChosen(parent)
    }

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        onClickedItem(parent, view, position, id)
    }
}
