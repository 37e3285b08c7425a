/*
 * One spinner listener handles three behaviours, chosen by kind, which is fixed at construction.
 * The first constructor takes the caller's kind, and the second always uses 2. value, owner and
 * target hold objects that differ by branch, and onItemSelected casts them back. Kind 0 loads a
 * customer group on the fragment's lifecycle scope. Kind 1 writes the chosen code into the search
 * text and sets an accessibility description. Any other kind updates the vehicle make and toggles
 * the fields for an additional description.
 */
package app.events.search

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.lifecycle.lifecycleScope
import app.ui.adapters.CodeTableAdapter
import app.ui.adapters.CodeTableSpinnerAdapter
import app.ui2.PageFragment
import app.ui2.loadCustomerGroup
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.CustomerWMAVehicles
import com.talderix.dravivio.models.VehicleField
import com.talderix.dravivio.views.VehicleRegistrationQuestionView
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class SelectionListener : AdapterView.OnItemSelectedListener {
    /**
     * Selects the onItemSelected branch: 0, 1, or anything else.
     */
    val kind: Int
    /**
     * Holds the spinner adapter for the first constructor, or the vehicle (possibly null) for the
     * second.
     */
    val value: Any?
    val owner: Any?
    val target: Any?

    constructor(adapter: CodeTableSpinnerAdapter, fragment: PageFragment, target: Any?, kind: Int) {
        this.kind = kind
        value = adapter
        owner = fragment
        this.target = target
    }

    constructor(spinner: Spinner, vehicles: CustomerWMAVehicles?, view: VehicleRegistrationQuestionView) {
        kind = 2
        value = vehicles
        target = spinner
        owner = view
    }

    private fun clearSelection(s: AdapterView<*>?) {
    }

    private fun resetSelection(s: AdapterView<*>?) {
    }

    private fun ignoreSelection(s: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                // This branch needs the first constructor, with a CheckInFragment owner and a
                // Spinner target.
                val adapter = value as CodeTableSpinnerAdapter
                adapter.selectedIndex = position
                // A non-numeric id becomes null, and that null is passed on to loadCustomerGroup.
                val selectedValue = adapter.selectedValueId.toIntOrNull()
                val fragment = owner as CheckInFragment
                // If offlineCheckIns is null, the selection only updates selectedIndex.
                fragment.viewModel.offlineCheckIns?.let { offlineCheckIns ->
                    val spinner = target as Spinner
                    // Launched on lifecycleScope, so the load is cancelled when the fragment's
                    // lifecycle is destroyed.
                    fragment.lifecycleScope.launch {
                        loadCustomerGroup(fragment, selectedValue, offlineCheckIns, adapter, spinner)
                    }
                }
            }

            1 -> {
                val adapter = value as CodeTableSpinnerAdapter
                adapter.selectedIndex = position
                val fragment = owner as WmaCheckInFragment
                fragment.viewModel.searchText.value = adapter.selectedValueId
                // target must be a list of CodeTableValue here. desc is null when no value
                // matches, and then the content description is cleared.
                val pType = (target as List<CodeTableValue>).find { it.valueId == adapter.selectedValueId }?.desc
                // space out consecutive digits so screen readers read them one by one
                val contentDescription = pType?.let {
                    // The lookahead adds a space after every digit that is followed by another
                    // digit. For example, "Zone 123" becomes "Zone 1 2 3".
                    val pattern = Pattern.compile("(\\d)(?=\\d)")
                    val matcher = pattern.matcher(it)
                    matcher.replaceAll("$1 ")
                }
                fragment.binding.spinner.contentDescription = contentDescription
            }

            else -> {
                val vehicle = value as CustomerWMAVehicles?
                val view = owner as VehicleRegistrationQuestionView
                val dView = view.binding

                val spinner = target as Spinner
                (spinner.adapter as CodeTableAdapter).selectedIndex = position
                val adapter = spinner.adapter as CodeTableAdapter
                // selectedIndex was just set to position, so this reads values[position].
                val desc = adapter.values[adapter.selectedIndex].desc
                // The label and input are shown for "Other" or for a vehicle that already uses an
                // additional description. INVISIBLE keeps their layout space.
                dView.secondLabel.visibility = if (desc == "Other" || vehicle?.additionalDescriptionUsed == true) View.VISIBLE else View.INVISIBLE
                dView.firstInput.visibility = if (desc == "Other" || vehicle?.additionalDescriptionUsed == true) View.VISIBLE else View.INVISIBLE
                // Position 0 and an empty desc are skipped. A clone is assigned so that observers
                // receive a new object. If the current value is null, null is assigned.
                if (desc != "" && position != 0) view.vehicleLiveData.value = view.vehicleLiveData.value?.clone()?.apply {
                    // The make is left alone only when desc is "Other" and the vehicle is null or
                    // already uses the additional description.
                    if (vehicle?.additionalDescriptionUsed == false || desc != "Other")
                        setProperty(desc, VehicleField.Make)
                    // This is true only for "Other". Any other choice turns the flag off.
                    additionalDescriptionUsed = desc == "Other"
                }
            }
        }
    }

    /**
     * Clearing the selection changes nothing.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
