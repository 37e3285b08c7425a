/*
 * Reacts to a location spinner choice in one ParentEventAdapter row by writing a location name
 * into the view model's errorText.
 */
package app.checkin

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.talderix.dravivio.models.WMAParentEvent

class LocationSelectionListener(val spinner: Spinner, val owner: ParentEventAdapter, val position: Int) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, idx: Int, id: Long) {
        val locationName = spinner.adapter.getItem(idx) as String
        val vm = owner.viewModel
        // A concrete location is written as chosen. Picking allLocationsLabel writes the row's own
        // location only when suppressSelection is set, and otherwise does nothing.
        if (locationName != owner.allLocationsLabel) {
            vm.errorText.setValue(locationName)
        } else if (owner.suppressSelection) {
            val event = owner.displayedEvents[position] as WMAParentEvent
            vm.errorText.setValue(event.locationName)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
