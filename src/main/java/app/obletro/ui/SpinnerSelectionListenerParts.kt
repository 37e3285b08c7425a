/* Kept inside this comment, so that the file compiles to nothing.
package app.obletro.ui

import app.dispatch.TaskRunner
import android.view.View
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.views.CustomerLookupView

/**
 * SpinnerSelectionListener's kind 3 as the first commit has it: the login type spinner of a
 * CustomerLookupView version with loginOptionsAdapterOf, monthText and a search button and result
 * layout. The first commit's CustomerLookupView has none of these and nothing creates kind 3, so
 * this file stays out of the build (pending list).
 */
internal object LookupTypeSelection {
    fun onItemSelected(target: Any?, position: Int) {
        when (3) {
            3 -> {
                val customerLookupView = target as CustomerLookupView
                // Set first because getSelectedCode() and items[selectedPosition] below both read
                // this position.
                CustomerLookupView.loginOptionsAdapterOf(customerLookupView).selectedPosition = position
                customerLookupView.monthText = CustomerLookupView.loginOptionsAdapterOf(customerLookupView).getSelectedCode()
                val text = CustomerLookupView.loginOptionsAdapterOf(customerLookupView).getSelectedCode()
                val adapter = CustomerLookupView.loginOptionsAdapterOf(customerLookupView)
                val selectedDesc = (adapter.items[adapter.selectedPosition] as CodeTableValue).desc
                val binding = customerLookupView.binding
                // The login type field is updated on a later pass of the view's queue, while
                // loginTypeText changes immediately.
                binding.loginTypeField.post(TaskRunner(binding.loginTypeField, selectedDesc, text, 8))
                binding.loginTypeText.setText(selectedDesc)
                binding.lookupErrorText.setVisibility(View.GONE)
                binding.lookupResultLayout.setVisibility(View.GONE)
                // Code "S" shows the search button and clicks it at once, leaving
                // searchFieldsLayout as it was. Any other code hides both the button and the
                // fields.
                val visibility = if (CustomerLookupView.loginOptionsAdapterOf(customerLookupView).getSelectedCode() == "S") View.VISIBLE else View.GONE
                if (visibility == View.VISIBLE) {
                    customerLookupView.binding.searchButton.setVisibility(View.VISIBLE)
                    customerLookupView.binding.searchButton.callOnClick()
                } else {
                    customerLookupView.binding.searchButton.setVisibility(visibility)
                    customerLookupView.binding.searchFieldsLayout.setVisibility(visibility)
                }
            }
            else -> {}
        }
    }
}
*/
